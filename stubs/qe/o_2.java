// Short name that the code uses for Kotlin's empty list (kotlin.collections.CollectionsKt.emptyList):
// w is the list.
package qe;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    public static final List w = CollectionsKt.emptyList();

    private o_2() {
    }
}
