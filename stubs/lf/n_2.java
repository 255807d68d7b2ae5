// Short name that the code uses for Kotlin's String.toIntOrNull (kotlin.text.StringsKt): R is
// null for text that is not a whole number.
package lf;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static Integer R(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
