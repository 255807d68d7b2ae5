// Short name that the code uses for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt):
// the size of a collection, or 10 for any other iterable.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSize(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** Same as collectionSize, under the other name that the code calls. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
