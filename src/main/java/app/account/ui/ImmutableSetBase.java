package app.account.ui;

import java.util.AbstractSet;

/**
 * A read-only set. cachedList keeps the list view of its elements once a subclass has built it.
 */
public abstract class ImmutableSetBase extends AbstractSet<Object> {
    public transient ImmutableList cachedList;

    /** Copies the elements into dst from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object element : this) {
            dst[i++] = element;
        }
        return i;
    }
}
