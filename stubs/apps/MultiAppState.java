// Stand-in for a payment SDK type (Stripe), not the real SDK.
package apps;

/** The payment sheet's multi app state; the callers only hold and pass it. */
public interface MultiAppState {
}
