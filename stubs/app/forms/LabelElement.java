// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A label; label is null when there is no merchant information.
 */
public final class LabelElement {
    public final Name id;
    public final String label;

    public LabelElement(Name id, String label) {
        this.id = id;
        this.label = label;
    }
}
