// Short name that the code uses for Kotlin's kotlin.text.StringsKt: contains, trim, split,
// lastIndexOf and isBlank hand on to the real ones.
package strings;

import java.util.List;

import kotlin.text.StringsKt;

public class StringSearchKt {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** split with its defaults (case kept, no limit); the last argument is Kotlin's mask of defaulted arguments. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** lastIndexOf with its defaults (from the end, case kept); the last argument is Kotlin's mask of defaulted arguments. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
