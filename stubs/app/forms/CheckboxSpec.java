// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A checkbox whose text names the merchant; stored as "true" when checked.
 */
public final class CheckboxSpec implements Spec {
    public final Name id;

    public CheckboxSpec(Name id) {
        this.id = id;
    }
}
