// Short name that the code uses for the null-check helper of Firebase's generated value classes:
// throwNullPointer throws a NullPointerException with the message.
package errors;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
