// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.confirmation;

/** The payment sheet's payment confirm params; the callers only hold and pass it. */
public interface PaymentConfirmParams {
}
