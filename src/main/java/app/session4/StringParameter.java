/*
 * ButtonShrinkAnimation implementation of type 1 that wraps a string value compared without regard
 * to case.
 */
package app.session4;

import java.util.Locale;

public final class StringParameter implements ButtonShrinkAnimation {

    public final String value;

    public StringParameter(String value) {
        this.value = value;
    }



    public final boolean equals(Object other) {
        // Values that match ignoring case are equal. Otherwise it falls back to Object.equals,
        // which is identity, since the class extends nothing else.
        if (other instanceof StringParameter && ((StringParameter) other).value.equalsIgnoreCase(this.value)) {
            return true;
        }
        return super.equals(other);
    }

    @Override
    public final int getType() {
        // Always 1 for this class.
        return 1;
    }

    @Override
    public final String getValue() {
        return this.value;
    }


    public final int hashCode() {
        // Case-insensitive to stay consistent with equals
        return this.value.toLowerCase(Locale.ROOT).hashCode();
    }
}
