// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The payment flow failed; error is the failure state shown.
package flowstate;

public final class PaymentFlowError extends PaymentFlowState {
    public final PaymentFailure error;

    public PaymentFlowError(PaymentFailure error) {
        this.error = error;
    }
}
