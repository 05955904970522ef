// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A field with no settings of its own.
 */
public final class SimpleElement {
    public final Name id;

    public SimpleElement(Name id) {
        this.id = id;
    }
}
