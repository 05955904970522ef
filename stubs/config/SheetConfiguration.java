// Stand-in for the payment SDK's sheet configuration (Stripe), not the real SDK.
package config;

/** What a payment sheet is configured with: the publishable key. */
public final class SheetConfiguration {
    public final String publishableKey;

    public SheetConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }
}
