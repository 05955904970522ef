// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.FieldConfigHolder;
import app.formui.Name;

/**
 * A dropdown field.
 */
public final class DropdownElement {
    public final Name id;
    public final FieldConfigHolder controller;

    public DropdownElement(Name id, FieldConfigHolder controller) {
        this.id = id;
        this.controller = controller;
    }
}
