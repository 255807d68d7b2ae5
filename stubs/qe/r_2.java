// Short name that the code uses for Kotlin's mapOf(vararg pairs) (kotlin.collections.MapsKt): hands
// on to the real one with each pair (pe.d_2) as a kotlin.Pair.
package qe;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import pe.d_2;

public final class r_2 {
    private r_2() {
    }

    public static Map<Object, Object> R(d_2... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair<>(pairs[i].w, pairs[i].x);
        }
        return MapsKt.mapOf(entries);
    }
}
