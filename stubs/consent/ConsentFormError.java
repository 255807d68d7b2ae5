// Stand-in for the User Messaging Platform's FormError (the consent form is not rebuilt here): a
// code and its message.
package consent;

public final class ConsentFormError {
    public final int code;
    public final String message;

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
