// Stand-in for the payment SDK's form field entry (Stripe), not the real SDK.
package forms;

import java.util.Objects;

/** The value a form field holds (null when none) and whether it is complete. */
public final class FormFieldEntry implements app.forminput.FormInput {
    public final String value;
    public final boolean isComplete;

    public FormFieldEntry(String value, boolean isComplete) {
        this.value = value;
        this.isComplete = isComplete;
    }

    /** The entry with another value; completeness stays. */
    public static FormFieldEntry withValue(FormFieldEntry entry, String value) {
        return new FormFieldEntry(value, entry.isComplete);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormFieldEntry)) {
            return false;
        }
        FormFieldEntry that = (FormFieldEntry) other;
        return Objects.equals(value, that.value) && isComplete == that.isComplete;
    }

    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + Boolean.hashCode(isComplete);
    }

    @Override
    public String toString() {
        return "FormFieldEntry(value=" + value + ", isComplete=" + isComplete + ")";
    }
}
