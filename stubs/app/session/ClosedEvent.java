// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The screen was closed.
package app.session;

public final class ClosedEvent {
    public static final ClosedEvent INSTANCE = new ClosedEvent();

    private ClosedEvent() {
    }
}
