// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.formui;

/**
 * The controller of a field with given settings (config) and initial value (null when none).
 */
public final class FieldConfigHolder {
    public final Object config;
    public final String initialValue;

    public FieldConfigHolder(Object config, String initialValue) {
        this.config = config;
        this.initialValue = initialValue;
    }
}
