// Stand-in for a payment SDK type (Stripe), not the real SDK.
package label;

/** The payment sheet's item label; the callers only hold and pass it. */
public interface ItemLabel {
}
