// Short name that the code uses for Kotlin's String.toDoubleOrNull (kotlin.text.StringsKt):
// null for text that is not a number.
package parsing;

import kotlin.text.StringsKt;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    public static Double parse(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
