// Stand-in for the payment SDK's form merchant information (Stripe), not the real SDK.
package app.metadata;

/**
 * What is known of the merchant: its name as shown to the buyer.
 */
public final class MerchantInfo {
    public final String name;

    public MerchantInfo(String name) {
        this.name = name;
    }
}
