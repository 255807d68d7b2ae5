// Short name that the code uses for the throwing helpers of Kotlin's require and check: each
// throws the exception with the given message; the warn members log it instead.
package logging;

public final class AppLog {
    private AppLog() {
    }

    /** A failed require whose message ends with the wrong value. */
    public static void illegalArgument(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

    /** A failed require: the argument is wrong. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Same as fail, under the other name that the code calls. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: the state is wrong. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A dropped header name: logged, nothing thrown. */
    public static void warnEmpty(String message) {
        android.util.Log.w("AppLog", message);
    }

    /** Same as warnEmpty, for a name with a character that a header may not hold. */
    public static void warnInvalid(String message) {
        android.util.Log.w("AppLog", message);
    }
}
