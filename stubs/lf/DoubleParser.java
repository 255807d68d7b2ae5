// Short name that the code uses for Kotlin's String.toDoubleOrNull (kotlin.text.StringsKt):
// null for text that is not a number.
package lf;

import kotlin.text.StringsKt;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
