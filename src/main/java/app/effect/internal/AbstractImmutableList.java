package app.effect.internal;

import app.account.ui.ImmutableList;

/**
 * A read-only list of this package (see ImmutableList): an array-backed one gives its array with
 * getArray, and copyInto copies the elements out like copyIntoArray.
 */
public abstract class AbstractImmutableList extends ImmutableList {
    /** The backing array, or null when the list has none. */
    public Object[] getArray() {
        return null;
    }

    @Override
    public Object[] internalArray() {
        return getArray();
    }

    /** Copies the elements into dst from index 0; returns how many were copied. */
    public int copyInto(Object[] dst) {
        return copyIntoArray(dst);
    }
}
