// Stand-in for the payment SDK's payment method type, by the code the payment API names it with.
package paymenttypes;

public enum PaymentMethodType {
    Card("card");

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
