// Stand-in for the payment SDK's Google Pay billing address configuration.
package config;

public final class BillingConfig {
    public final boolean required;
    public final AddressFormat format;
    /** Whether a phone number is asked for with the address. */
    public final boolean extended;

    public BillingConfig(boolean required, AddressFormat format, boolean extended) {
        this.required = required;
        this.format = format;
        this.extended = extended;
    }
}
