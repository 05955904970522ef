package app.effect.internal;

import java.util.AbstractSet;

/**
 * A read-only set of this package. cachedList keeps the list view of its elements once a subclass
 * has built it.
 */
public abstract class ImmutableEntrySetBase extends AbstractSet<Object> {
    public transient AbstractImmutableList cachedList;

    /** Copies the elements into dst from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int i = 0;
        for (Object element : this) {
            dst[i++] = element;
        }
        return i;
    }

    /** Same as copyIntoArray, for the sets that name it so. */
    public int copyInto(Object[] dst) {
        return copyIntoArray(dst);
    }
}
