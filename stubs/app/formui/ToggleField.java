// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.formui;

/**
 * A checkbox field.
 */
public final class ToggleField {
    public final Name id;
    public final ToggleState controller;

    public ToggleField(Name id, ToggleState controller) {
        this.id = id;
        this.controller = controller;
    }
}
