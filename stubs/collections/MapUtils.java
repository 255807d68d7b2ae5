// Short name that the code uses for Kotlin's kotlin.collections.MapsKt: mapOf hands on to the real
// one with each entry as a kotlin.Pair.
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import model.AngleLabel;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(AngleLabel... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }

    /** Same as mapOf, for the other short name of kotlin.Pair; R is the name that the code calls. */
    public static Map R(model.ModeColor... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }
}
