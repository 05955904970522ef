// Stand-in for a payment SDK type (Stripe), not the real SDK.
package failures;

/** A failed payment-sheet step: the error it failed with. */
public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }
}
