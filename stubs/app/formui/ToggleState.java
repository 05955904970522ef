// Stand-in for the payment SDK's form type (Stripe), not the real SDK.
package app.formui;

/**
 * The state of a checkbox: its text (label) and whether it starts checked.
 */
public final class ToggleState {
    public final Object label;
    public final boolean initialValue;

    public ToggleState(Object label, boolean initialValue) {
        this.label = label;
        this.initialValue = initialValue;
    }
}
