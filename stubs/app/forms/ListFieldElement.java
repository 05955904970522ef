// Stand-in for the payment SDK's form element (Stripe), not the real SDK.
package app.forms;

import app.formui.Name;
import java.util.List;

/**
 * A field picked from a list, with its initial value (null when none).
 */
public final class ListFieldElement {
    public final Name id;
    public final List choices;
    public final String initialValue;

    public ListFieldElement(Name id, List choices, String initialValue) {
        this.id = id;
        this.choices = choices;
        this.initialValue = initialValue;
    }
}
