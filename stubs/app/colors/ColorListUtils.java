// Short name that the code uses for Kotlin's CollectionsKt.toIntArray (a list of colours as an int
// array).
package app.colors;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ColorListUtils {
    private ColorListUtils() {
    }

    public static int[] toList(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }
}
