// Short name that the code uses for the throwing helper of a failed state check: throws
// IllegalStateException with the message.
package app.support;

public final class Failures {
    private Failures() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
