// Short name that the code uses for Kotlin's kotlin.text.StringsKt (its StringsJVM part): replace
// hands on to the real one, and so does equals.
package strings;

import kotlin.text.StringsKt;

public class StringEqualsKt {
    /** Every occurrence of oldValue replaced, case kept (Kotlin's default). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether the two strings are equal, case ignored when ignoreCase is true. */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
