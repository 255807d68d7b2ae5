// Short name that the code uses for Kotlin's kotlin.collections.EmptySet: EMPTY is its instance.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    public static final Set EMPTY = SetsKt.emptySet();

    private Sets() {
    }
}
