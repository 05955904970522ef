// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Verification failed with an error.
package app.verification;

public final class StateError extends VerificationState {
    public final Throwable error;

    public StateError(Throwable error) {
        this.error = error;
    }
}
