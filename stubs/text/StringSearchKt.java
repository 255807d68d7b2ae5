// Short name that the code uses for Kotlin's kotlin.text.StringsKt: the members are
// strings.StringSearchKt's, inherited, and the limit check that split runs first.
package text;

public class StringSearchKt extends strings.StringSearchKt {
    /** Kotlin's requireNonNegativeLimit: a negative split limit is refused. */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
