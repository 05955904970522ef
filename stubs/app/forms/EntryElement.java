// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.FieldState;
import app.formui.Name;

/**
 * A text entry field.
 */
public final class EntryElement {
    public final Name id;
    public final FieldState controller;

    public EntryElement(Name id, FieldState controller) {
        this.id = id;
        this.controller = controller;
    }
}
