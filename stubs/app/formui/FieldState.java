// Stand-in for the payment SDK's form text field controller (Stripe), not the real SDK.
package app.formui;

/**
 * The controller of a text field: its settings (config), whether it is shown as optional, its
 * initial value (null when none) and a label that replaces the one of config (null for none).
 * mask marks the arguments left at their defaults and is not kept.
 */
public final class FieldState {
    public final Object config;
    public final boolean showOptionalLabel;
    public final String initialValue;
    public final Object overrideLabel;

    public FieldState(Object config, boolean showOptionalLabel, String initialValue, Object overrideLabel, int mask) {
        this.config = config;
        this.showOptionalLabel = showOptionalLabel;
        this.initialValue = initialValue;
        this.overrideLabel = overrideLabel;
    }
}
