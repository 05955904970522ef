package payments;

/** Payment method types, each with the code the payment API knows it by. */
public enum PaymentMethodType {
    USBankAccount("us_bank_account"),
    SepaDebit("sepa_debit");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
