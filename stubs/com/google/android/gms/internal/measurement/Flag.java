// Stand-in for a Google Play services measurement flag (the Play services SDK is not part of this
// build): a fixed value, b() reads it.
package com.google.android.gms.internal.measurement;

public final class Flag {

    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object b() {
        return value;
    }
}
