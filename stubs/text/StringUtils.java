// Short name that the code uses for Kotlin's string helpers (kotlin.jvm.internal.Intrinsics):
// each member hands on to the real one.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    /** first followed by second's text, as Kotlin's String plus gives it. */
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
