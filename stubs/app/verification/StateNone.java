// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// No verification for the item.
package app.verification;

public final class StateNone extends VerificationState {
    public static final StateNone INSTANCE = new StateNone();

    private StateNone() {
    }
}
