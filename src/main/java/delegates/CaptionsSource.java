package delegates;

import bm.u_2;

/**
 * Holds the value of a delegated property that must be set before it is read (kind 1: the GIF
 * decoder provider of the effect registry, set once the provider is made). Reading it unset throws
 * IllegalStateException.
 */
public final class CaptionsSource {
    public final int kind;
    private Object value;

    public CaptionsSource(int kind) {
        this.kind = kind;
    }

    public Object getValue(u_2 property, Object thisRef) {
        Object current = value;
        if (current == null) {
            String name = property instanceof kotlin.reflect.KCallable ? ((kotlin.reflect.KCallable) property).getName() : String.valueOf(property);
            throw new IllegalStateException("Property " + name + " should be initialized before get.");
        }
        return current;
    }

    public void setValue(u_2 property, Object thisRef, Object value) {
        this.value = value;
    }
}
