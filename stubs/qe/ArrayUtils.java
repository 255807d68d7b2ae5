// Short name that the code uses for Kotlin's array helpers (kotlin.collections.ArraysKt); each
// member hands on to the real one.
package qe;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The only element of the array; throws when it holds none or more than one. */
    public static char single(char[] values) {
        return ArraysKt.single(values);
    }
}
