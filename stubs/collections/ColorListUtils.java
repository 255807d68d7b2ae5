// Short name that the code uses for Kotlin's CollectionsKt: toList, toSet, first, last, take,
// toMutableList and joinToString hand on to the real ones.
package collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ColorListUtils {
    private ColorListUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List toMutableList(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** joinToString with its defaults; the last argument is Kotlin's mask of defaulted arguments. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, int mask) {
        // Here too prefix and mask go unread: no prefix is added and the passed separator always
        // applies.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
