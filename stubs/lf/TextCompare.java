// Short name that the code uses for Kotlin's StringsKt.equals(String, String, ignoreCase).
package lf;

import kotlin.text.StringsKt;

public final class TextCompare {
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
