// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.multi;

/** The payment sheet's multi source; the callers only hold and pass it. */
public interface MultiSource {
}
