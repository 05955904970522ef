// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

import app.formui.FieldState;
import app.formui.FormFields;
import app.formui.Name;
import java.util.Map;

/**
 * The name field.
 */
public final class NameSpec implements Spec {
    public final Name id;
    public final Builder builder;

    public NameSpec(Name id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public NameSpec(Name id) {
        this(id, new Builder(id));
    }

    /**
     * Builds the name field, filled with the initial value stored under the field's id.
     */
    public static final class Builder {
        public final Name id;

        public Builder(Name id) {
            this.id = id;
        }

        public Object build(Map initialValues) {
            return FormFields.sectionFor(new EntryElement(id, new FieldState(new EntryConfig(), false, (String) initialValues.get(id), null, 10)), null);
        }
    }
}
