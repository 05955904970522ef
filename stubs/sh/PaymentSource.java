// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sh;

/** Where a payment is taken from (a card or a bank account), with a name to show. */
public interface PaymentSource {
    String displayName();
}
