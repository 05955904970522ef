// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.confirmation;

/** The payment sheet's payment confirm option; the callers only hold and pass it. */
public interface PaymentConfirmOption {
}
