// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A field with no settings of its own.
 */
public final class SimpleSpec implements Spec {
    public final Name id;

    public SimpleSpec(Name id) {
        this.id = id;
    }
}
