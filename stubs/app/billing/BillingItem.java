// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.billing;

/** The payment sheet's billing item; the callers only hold and pass it. */
public interface BillingItem {
}
