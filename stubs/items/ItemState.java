// Stand-in for a payment SDK type (Stripe), not the real SDK.
package items;

/** The payment sheet's item state; the callers only hold and pass it. */
public interface ItemState {
}
