// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.bridge3;

/** The payment sheet's payment details; the callers only hold and pass it. */
public interface PaymentDetails {
}
