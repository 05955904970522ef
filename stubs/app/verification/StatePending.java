// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Verification running.
package app.verification;

public final class StatePending extends VerificationState {
}
