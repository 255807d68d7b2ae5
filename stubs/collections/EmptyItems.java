// Short name that the code uses for Kotlin's empty list (kotlin.collections.CollectionsKt.emptyList).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
