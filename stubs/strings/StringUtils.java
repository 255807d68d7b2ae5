// Short name that the code uses for the StringBuilder that Kotlin's string templates compile to.
package strings;

public class StringUtils {
    /** A builder that starts with text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** The same builder under the other name that the code calls. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** first followed by second's text, as Kotlin's String plus gives it. */
    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
