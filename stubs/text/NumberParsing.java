// Short name that the code uses for Kotlin's String.toIntOrNull and toLongOrNull
// (kotlin.text.StringsKt): null for text that is not a whole number.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
