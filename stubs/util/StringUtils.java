// Short name that the code uses for Kotlin's string-template helpers (what `a + b` and
// StringBuilder chains compile to).
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }

    public static StringBuilder appendText(String text, String next) {
        return new StringBuilder().append(text).append(next);
    }

    public static String format(String pattern, Object... args) {
        return String.format(pattern, args);
    }
}
