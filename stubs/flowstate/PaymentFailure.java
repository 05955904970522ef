// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// A payment failure shown to the customer: the error, its text and the step after it.
package flowstate;

public final class PaymentFailure {
    public final Throwable error;
    public final Object message;
    public final PaymentFlowNone next;

    public PaymentFailure(Throwable error, Object message, PaymentFlowNone next) {
        this.error = error;
        this.message = message;
        this.next = next;
    }
}
