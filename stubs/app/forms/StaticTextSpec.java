// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * A fixed text from a string resource.
 */
public final class StaticTextSpec implements Spec {
    public final Name id;
    public final int resId;

    public StaticTextSpec(Name id, int resId) {
        this.id = id;
        this.resId = resId;
    }
}
