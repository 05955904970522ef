// Stand-in for the payment SDK's token model: the id and type of a tokenized payment method.
package model;

public final class PaymentToken implements payments.PaymentResult {
    public final String id;
    public final String type;

    public PaymentToken(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
