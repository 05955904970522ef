// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A fixed note.
 */
public final class NoteSpec implements Spec {
    public final Name id;

    public NoteSpec(Name id) {
        this.id = id;
    }
}
