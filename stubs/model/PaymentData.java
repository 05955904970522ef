// Stand-in for the payment SDK's Google Pay result: the token, billing address, contact details and
// shipping information read from a Google Pay response.
package model;

public final class PaymentData {
    public final PaymentToken token;
    public final BillingDetails address;
    public final String name;
    public final String email;
    public final String phoneNumber;
    /** Null when the response held no shipping address. */
    public final ShippingDetails shippingAddress;

    public PaymentData(PaymentToken token, BillingDetails address, String name, String email, String phoneNumber, ShippingDetails shippingAddress) {
        this.token = token;
        this.address = address;
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.shippingAddress = shippingAddress;
    }
}
