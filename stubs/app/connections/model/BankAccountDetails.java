// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.connections.model;

/** Bank-account payment details: the label and detail shown for it. */
public final class BankAccountDetails implements PaymentDetailsType {
    public final String label;
    public final String detail;

    public BankAccountDetails(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
