// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// A payment failure with its error code.
package errors;

public class PaymentError extends Exception {
    public final String errorCode;

    public PaymentError(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
