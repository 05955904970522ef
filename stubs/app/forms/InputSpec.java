// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text input field.
 */
public final class InputSpec implements Spec {
    public final Name id;

    public InputSpec(Name id) {
        this.id = id;
    }
}
