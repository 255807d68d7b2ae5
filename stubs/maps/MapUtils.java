// Short name that the code uses for Kotlin's kotlin.collections.MapsKt: mapOf makes a map from
// pairs (base.ModeColor), in their order, a later pair replacing an earlier one with the same key.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import base.ModeColor;

public final class MapUtils {
    public static Map<Object, Object> mapOf(ModeColor... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ModeColor pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
