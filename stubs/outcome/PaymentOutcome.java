// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// How a payment ended.
package outcome;

public abstract class PaymentOutcome {
}
