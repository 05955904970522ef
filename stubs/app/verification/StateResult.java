// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Verification finished with a result.
package app.verification;

public final class StateResult extends VerificationState {
    public final Object result;

    public StateResult(Object result) {
        this.result = result;
    }
}
