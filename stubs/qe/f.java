// Short name that the code uses for Kotlin's array helpers (kotlin.collections.ArraysKt): M is
// reversedArray, O toFloatArray and P toIntArray; each hands on to the real one.
package qe;

import kotlin.collections.ArraysKt;

public final class f {
    private f() {
    }

    public static int[] M(int[] array) {
        return ArraysKt.reversedArray(array);
    }

    public static float[] O(Float[] array) {
        return ArraysKt.toFloatArray(array);
    }

    public static int[] P(Integer[] array) {
        return ArraysKt.toIntArray(array);
    }
}
