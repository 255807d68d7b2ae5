// Short name that the code uses for the throwing helper of Kotlin's check: throws
// IllegalStateException with the given message.
package support;

public final class AppLog {
    private AppLog() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
