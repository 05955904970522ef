// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The verification state of one item.
package app.verification;

public abstract class VerificationState {
}
