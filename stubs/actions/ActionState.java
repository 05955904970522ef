// Stand-in for a payment SDK type (Stripe), not the real SDK.
package actions;

/** The payment sheet's action state; the callers only hold and pass it. */
public interface ActionState {
}
