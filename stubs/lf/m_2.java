// Short name that the code uses for Kotlin's String.toDoubleOrNull (kotlin.text.StringsKt): Q is
// null for text that is not a number.
package lf;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static Double Q(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
