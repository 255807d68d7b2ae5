// Short name that the code uses for Kotlin's kotlin.text.StringsKt: endsWith hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringEqualsKt {
    private StringEqualsKt() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
