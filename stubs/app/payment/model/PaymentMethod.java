// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payment.model;

/** The types of payment method a selection can have. */
public enum PaymentMethod {
    Card,
    Link,
    USBankAccount
}
