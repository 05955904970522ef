// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The user asked to close the screen.
package ui;

public final class CloseRequested {
    public static final CloseRequested INSTANCE = new CloseRequested();

    private CloseRequested() {
    }
}
