// Stand-in for a payment SDK type (Stripe), not the real SDK.
package sh;

/** The kinds of payment a confirmation dialog is shown for. */
public enum PaymentKind {
    WALLET,
    LINKED_SOURCE,
    BANK,
    ADDRESS
}
