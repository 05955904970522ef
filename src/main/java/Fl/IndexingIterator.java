/*
 * Wraps an iterator and numbers what it gives: hasNext delegates, and next pairs each element with
 * a count that starts at 0.
 */
package Fl;

import java.util.Iterator;

/** IndexingIterator: gives each element of b with its index, as Fl.IndexedValue. */
public final class IndexingIterator implements Iterator<IndexedValue> {
    public final Iterator b;
    private int index;

    public IndexingIterator(Iterator iterator) {
        this.b = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.b.hasNext();
    }

    @Override
    public IndexedValue next() {
        int current = this.index;
        this.index = current + 1;
        // The count goes negative only after it wraps past Integer.MAX_VALUE; p_2.p() is called
        // then, before the element is taken.
        if (current < 0) {
            p_2.p();
        }
        return new IndexedValue(current, this.b.next());
    }
}
