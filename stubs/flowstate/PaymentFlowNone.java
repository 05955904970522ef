// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// No further payment flow step.
package flowstate;

public final class PaymentFlowNone {
    public static final PaymentFlowNone INSTANCE = new PaymentFlowNone();

    private PaymentFlowNone() {
    }
}
