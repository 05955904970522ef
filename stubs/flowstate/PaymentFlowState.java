// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The state of a payment flow: loading, success or error.
package flowstate;

public abstract class PaymentFlowState {
}
