package exceptions;

/** A request to the payments API that failed to reach the server; the cause is the I/O error. */
public class StripeApiException extends Exception {

    public StripeApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
