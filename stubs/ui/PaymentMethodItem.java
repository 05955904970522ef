// Stand-in for a payment SDK type (Stripe), not the real SDK.
package ui;

/** The payment sheet's payment method item; the callers only hold and pass it. */
public interface PaymentMethodItem {
}
