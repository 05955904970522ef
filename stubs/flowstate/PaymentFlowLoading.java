// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
package flowstate;

public final class PaymentFlowLoading extends PaymentFlowState {
}
