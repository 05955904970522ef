// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// An active analytics session and its id.
package app.analytics.session;

public final class ActiveSession implements SessionState {
    public final String id;

    public ActiveSession(String id) {
        this.id = id;
    }
}
