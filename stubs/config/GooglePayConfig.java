// Stand-in for the payment SDK's Google Pay configuration: whether Google Pay is allowed and the billing
// address it asks for.
package config;

public final class GooglePayConfig {
    public final boolean allowed;
    public final BillingConfig billing;

    public GooglePayConfig(boolean allowed, BillingConfig billing) {
        this.allowed = allowed;
        this.billing = billing;
    }
}
