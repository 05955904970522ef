package app.core4;

import flow.StateHolder;

/**
 * A state flow whose value is set in place (flow.MutableStateFlow, which implements it), under the
 * name the form view models give their state fields.
 */
public interface MutableStateHolder extends StateHolder {

    /** Sets the value, as setValue does. */
    default void set(Object value) {
        setValue(value);
    }
}
