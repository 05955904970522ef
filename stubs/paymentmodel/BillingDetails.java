// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Billing details given with a payment method: the name and the address (null when not
// given). The int is the mask of values left at their default.
package paymentmodel;

public final class BillingDetails implements PaymentMethodParams {
    public final String name;
    public final Object address;

    public BillingDetails(int defaultsMask, String name, Object address) {
        this.name = (defaultsMask & 1) != 0 ? null : name;
        this.address = (defaultsMask & 2) != 0 ? null : address;
    }

    /** The same details with the customer's name. */
    public static BillingDetails withCustomerName(BillingDetails details, String name) {
        return new BillingDetails(0, name, details.address);
    }
}
