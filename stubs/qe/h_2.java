// Short name that the code uses for Kotlin's listOf(vararg) (kotlin.collections).
package qe;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> u(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
