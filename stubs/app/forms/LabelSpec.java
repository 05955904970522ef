// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A label that names the merchant, from the payment method's merchant information.
 */
public final class LabelSpec implements Spec {
    public final Name id;

    public LabelSpec(Name id) {
        this.id = id;
    }
}
