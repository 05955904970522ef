// Stand-in for the payment SDK's row element of a form section (Stripe), not the real SDK.
package forms;

import java.util.List;

/** A row of form fields shown side by side; each field has the key it is excluded by. */
public final class RowsState {
    public final List<Field> fields;

    public RowsState(List<Field> fields) {
        this.fields = fields;
    }

    /** One field of the row: its key and the field itself. */
    public static final class Field {
        public final Object key;
        public final Object field;

        public Field(Object key, Object field) {
            this.key = key;
            this.field = field;
        }
    }
}
