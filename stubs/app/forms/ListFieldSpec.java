// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A field whose value is picked from ListDefaults.values.
 */
public final class ListFieldSpec implements Spec {
    public final Name id;

    public ListFieldSpec(Name id) {
        this.id = id;
    }
}
