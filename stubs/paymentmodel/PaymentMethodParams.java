// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The parameters a payment method is created with.
package paymentmodel;

public interface PaymentMethodParams {
}
