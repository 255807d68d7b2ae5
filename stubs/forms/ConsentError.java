// Stand-in for the User Messaging Platform's FormError (the consent form is not rebuilt here), under
// the other name that the code uses: a code and its message.
package forms;

public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
