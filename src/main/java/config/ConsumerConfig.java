package config;

/** The settings a Link consumer lookup is made with: the merchant's publishable key. */
public final class ConsumerConfig {

    public final String publishableKey;

    public ConsumerConfig(String publishableKey) {
        this.publishableKey = publishableKey;
    }
}
