// Short name that the code uses for Kotlin's kotlin.collections.CollectionsKt: M is toIntArray,
// J is take.
package qe;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static int[] M(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** J is take: the first count elements. */
    public static java.util.List J(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
