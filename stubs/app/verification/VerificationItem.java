// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// One item to verify: its state and its details (the last error, null when none).
package app.verification;

public class VerificationItem {
    public final VerificationState state;
    public final Details details;

    public VerificationItem(VerificationState state, Details details) {
        this.state = state;
        this.details = details;
    }

    public static final class Details {
        public final Object lastError;

        public Details(Object lastError) {
            this.lastError = lastError;
        }
    }
}
