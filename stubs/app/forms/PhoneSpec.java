// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.FieldState;
import app.formui.FormFields;
import app.formui.Name;
import java.util.Map;

/**
 * The phone number field.
 */
public final class PhoneSpec implements Spec {
    public final Name id;

    public PhoneSpec(Name id) {
        this.id = id;
    }

    /**
     * A section with the field, filled with the initial value stored under its id.
     */
    public Object build(Map initialValues) {
        return FormFields.sectionFor(new EntryElement(id, new FieldState(new EntryConfig(), false, (String) initialValues.get(id), null, 10)), null);
    }
}
