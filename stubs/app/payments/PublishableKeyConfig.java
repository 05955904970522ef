// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The configured publishable key and account id (instance: the one read last, cached).
package app.payments;

public final class PublishableKeyConfig {
    public static PublishableKeyConfig instance;

    public final String publishableKey;
    public final String accountId;

    public PublishableKeyConfig(String publishableKey, String accountId) {
        this.publishableKey = publishableKey;
        this.accountId = accountId;
    }
}
