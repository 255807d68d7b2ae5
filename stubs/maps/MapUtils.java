// Short name that the code uses for Kotlin's kotlin.collections.MapsKt: mapOf hands on to the real
// one with each pair (base.ModeColor) as a kotlin.Pair.
package maps;

import java.util.Map;

import base.ModeColor;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map<Object, Object> mapOf(ModeColor... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(entries);
    }
}
