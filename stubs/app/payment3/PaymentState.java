// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payment3;

/** The payment sheet's payment state; the callers only hold and pass it. */
public interface PaymentState {
}
