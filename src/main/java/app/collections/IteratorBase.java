package app.collections;

import java.util.Iterator;

/** A read-only iterator: remove always throws. kind tells the iterators built on it apart. */
public abstract class IteratorBase implements Iterator {
    public final int kind;

    public IteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
