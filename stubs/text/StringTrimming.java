// Short name that the code uses for Kotlin's kotlin.text.StringsKt: trim hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
