// Short name that the code uses for Kotlin's kotlin.collections.CollectionsKt: listOf and
// throwIndexOverflow hand on to the real ones.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
