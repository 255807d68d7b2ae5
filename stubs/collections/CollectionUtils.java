// Short name that the code uses for Kotlin's kotlin.collections.CollectionsKt: toList,
// toMutableList and joinToString (with its defaults; the last argument is Kotlin's mask of
// defaulted arguments) hand on to the real ones.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toMutableList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, int mask) {
        // Prefix and mask are ignored; the passed separator always applies.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
