// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;
import java.util.Set;

/**
 * A field whose value is one of options.
 */
public final class ChoiceSpec implements Spec {
    public final Name id;
    public final Set options;

    public ChoiceSpec(Name id, Set options) {
        this.id = id;
        this.options = options;
    }
}
