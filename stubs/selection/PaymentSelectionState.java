// Stand-in for a payment SDK type (Stripe), not the real SDK.
package selection;

/** The payment sheet's payment selection state; the callers only hold and pass it. */
public interface PaymentSelectionState {
}
