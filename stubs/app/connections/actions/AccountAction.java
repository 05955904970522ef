// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.actions;

/** The payment sheet's account action; the callers only hold and pass it. */
public interface AccountAction {
}
