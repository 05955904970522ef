// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// No analytics session is active.
package app.analytics.session;

public final class InactiveSession implements SessionState {
    public static final InactiveSession INSTANCE = new InactiveSession();
}
