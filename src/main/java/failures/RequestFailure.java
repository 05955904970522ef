package failures;

/** A request to the payment API that failed; the cause tells why. */
public class RequestFailure extends Exception {
    public RequestFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
