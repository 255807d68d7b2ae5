// Short name that the code uses for Kotlin's CollectionsKt.sortedWith.
package collect;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ColorListUtils {
    private ColorListUtils() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
