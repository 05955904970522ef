// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;

/**
 * Two text fields shown in one section.
 */
public final class TwoFieldSpec implements Spec {
    public final Name firstId;
    public final Name secondId;

    public TwoFieldSpec(Name firstId, Name secondId) {
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
