// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.bridge3;

/** The payment sheet's row actions; the callers only hold and pass it. */
public interface RowActions {
}
