// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.bridge3;

/** The payment sheet's item model; the callers only hold and pass it. */
public interface ItemModel {
}
