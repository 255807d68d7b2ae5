// Short name that the code uses for Kotlin's kotlin.text.StringsKt search helpers; each hands on
// to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOfAnyChar(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** indexOf with its defaults; the last argument is Kotlin's mask of defaulted arguments. */
    public static int indexOfDefault(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static boolean regionMatchesAt(CharSequence text, int offset, CharSequence other, int otherOffset,
                                          int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
