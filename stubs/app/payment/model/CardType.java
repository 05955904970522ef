// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.payment.model;

/** The type of a saved payment method and its payment code. */
public enum CardType {
    Card("card"),
    Link("link"),
    USBankAccount("us_bank_account");

    public final String code;

    CardType(String code) {
        this.code = code;
    }
}
