// Stand-in for a payment SDK type (Stripe), not the real SDK.
package events;

/** A page's primary action as the page shows it: whether it can be pressed. */
public final class ActionState {
    public final boolean enabled;

    public ActionState(boolean enabled) {
        this.enabled = enabled;
    }
}
