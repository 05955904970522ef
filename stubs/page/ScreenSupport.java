// Stand-in for a payment SDK type (Stripe), not the real SDK.
package page;

/** A screen's helper and the controller whose muted flag it reads. */
public final class ScreenSupport {
    public final Controller controller;

    public ScreenSupport(Controller controller) {
        this.controller = controller;
    }

    public static final class Controller {
        public boolean muted;
    }
}
