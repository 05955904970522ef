// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.formui;

/**
 * A field whose value is one of a set of options.
 */
public final class ChoiceElement {
    public final Name id;
    public final FieldConfigHolder controller;

    public ChoiceElement(Name id, FieldConfigHolder controller) {
        this.id = id;
        this.controller = controller;
    }
}
