// Short name that the code uses for Kotlin's kotlin.collections.ArraysKt: asList is a list view
// of the array.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
