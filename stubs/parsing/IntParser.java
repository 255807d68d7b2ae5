// Short name that the code uses for Kotlin's String.toIntOrNull (kotlin.text.StringsKt): null for
// text that is not a whole number.
package parsing;

import kotlin.text.StringsKt;

public final class IntParser {
    private IntParser() {
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parse(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
