// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Not verified yet.
package app.verification;

public final class StateInitial extends VerificationState {
}
