// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.paymentsheet.handler;

/** The payment sheet's billing input; the callers only hold and pass it. */
public interface BillingInput {
}
