// Short name that the code uses for the StringBuilder that Kotlin's string templates compile to.
package strings;

public final class StringBuilders {
    /** A builder that starts with text. */
    public static StringBuilder copy(String text) {
        return new StringBuilder(text);
    }
}
