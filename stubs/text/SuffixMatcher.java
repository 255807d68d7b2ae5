// Short name that the code uses for Kotlin's StringsKt.endsWith.
package text;

import kotlin.text.StringsKt;

public final class SuffixMatcher {
    private SuffixMatcher() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
