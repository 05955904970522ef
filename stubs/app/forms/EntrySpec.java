// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A text entry field.
 */
public final class EntrySpec implements Spec {
    public final Name id;

    public EntrySpec(Name id) {
        this.id = id;
    }
}
