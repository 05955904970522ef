// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.FieldState;
import app.formui.FormFields;
import app.formui.Name;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The billing address fields.
 */
public final class AddressSpec implements Spec {
    public final Name id;

    public AddressSpec(Name id) {
        this.id = id;
    }

    /**
     * The address section, filled with the initial value stored under its id; addressDetails (an
     * address given beforehand) is not read by the stand-in.
     */
    public List build(Map initialValues, Object addressDetails) {
        return Collections.singletonList(FormFields.sectionFor(new EntryElement(id, new FieldState(new EntryConfig(), false, (String) initialValues.get(id), null, 10)), null));
    }
}
