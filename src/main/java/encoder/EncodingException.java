/*
 * Checked exception for an encoder failure, carrying a message and cause.
 */
package encoder;

/** An encoder failed. */
public class EncodingException extends Exception {
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
