// Stand-in for Firebase's EncodingException (Firebase is not on Maven Central).
package encoders;

public class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
