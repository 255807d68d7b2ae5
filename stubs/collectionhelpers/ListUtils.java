// Short name that the code uses for Kotlin's kotlin.collections.CollectionsKt: listOf and
// throwIndexOverflow hand on to the real ones.
package collectionhelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
