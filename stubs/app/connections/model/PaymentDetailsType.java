// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.model;

/** What kind of payment details a Link account holds (a card or a bank account). */
public interface PaymentDetailsType {
}
