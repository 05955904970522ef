package model;

/** A payment method type and its code. */
public enum PaymentMethodType {
    USBankAccount("us_bank_account");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
