// Short name that the code uses for Kotlin's collectionSizeOrDefault (kotlin.collections.CollectionsKt):
// the size of a collection, or 10 for any other iterable.
package collectionhelpers;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
