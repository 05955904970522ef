// Stand-in for the Stripe Android SDK's payment method type under its short name (Stripe SDK, not
// served): only the types the app names, each with its API code.
package sh;

/** A payment method's type and the code the payment API names it by. */
public enum PaymentMethodType {
    Card("card"),
    USBankAccount("us_bank_account");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
