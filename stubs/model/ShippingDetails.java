// Stand-in for the payment SDK's shipping information model: an address with the recipient's name and
// phone.
package model;

public final class ShippingDetails {
    public final BillingDetails address;
    public final String name;
    public final String phone;

    public ShippingDetails(BillingDetails address, String name, String phone) {
        this.address = address;
        this.name = name;
        this.phone = phone;
    }
}
