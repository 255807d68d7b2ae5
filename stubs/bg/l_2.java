// Short name that the code uses for Kotlin's kotlin.ranges.RangesKt: d is coerceAtMost.
package bg;

import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    public static int d(int value, int maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
