// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The customer: id, ephemeral key, the payment method chosen by default and the rest; copy
// replaces the values whose mask bit is clear (1 id, 2 default method, 4 key, 8 extra).
package customer;

public final class CustomerInfo {
    public final String id;
    public final String defaultPaymentMethodId;
    public final String ephemeralKey;
    public final Object extra;

    public CustomerInfo(String id, String defaultPaymentMethodId, String ephemeralKey, Object extra) {
        this.id = id;
        this.defaultPaymentMethodId = defaultPaymentMethodId;
        this.ephemeralKey = ephemeralKey;
        this.extra = extra;
    }

    public static CustomerInfo copy(CustomerInfo info, String id, String defaultPaymentMethodId, int mask) {
        return new CustomerInfo((mask & 1) != 0 ? info.id : id, (mask & 2) != 0 ? info.defaultPaymentMethodId : defaultPaymentMethodId, info.ephemeralKey, info.extra);
    }
}
