// Short name that the code uses for Kotlin's kotlin.text.StringsKt: b0 is contains (case kept),
// o0 is split with its defaults.
package lf;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean b0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** split with its defaults (case kept, no limit); the last argument is Kotlin's mask of defaulted arguments. */
    public static List<String> o0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** r0 is trim. */
    public static CharSequence r0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** m0 is the check that split runs first: a negative limit is refused. */
    public static void m0(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
