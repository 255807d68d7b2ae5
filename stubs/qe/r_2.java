// Short name that the code uses for Kotlin's mapOf(vararg pairs) (kotlin.collections.MapsKt): the
// pairs (pe.d_2) in their order, a later key replacing an earlier one.
package qe;

import java.util.LinkedHashMap;
import java.util.Map;

import pe.d_2;

public final class r_2 {
    private r_2() {
    }

    public static Map<Object, Object> R(d_2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (d_2 pair : pairs) {
            map.put(pair.w, pair.x);
        }
        return map;
    }
}
