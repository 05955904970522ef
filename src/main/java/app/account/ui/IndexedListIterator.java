/*
 * Walks an ImmutableList in both directions using a cursor that sits between elements. It supports
 * reading only: add and set throw UnsupportedOperationException.
 */
package app.account.ui;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.collections.IteratorBase;
import app.effect.internal.IndexMessages;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    /**
     * The size is captured once at construction and bounds every later move of the cursor.
     */
    public final int size;
    public int cursor;
    public final ImmutableList list;

    public IndexedListIterator(ImmutableList list, int i) {
        super(4);
        int listSize = list.size();
        // The start index may equal the size, placing the cursor after the last element. For a
        // list of 3, indexes 0 to 3 are accepted and 4 throws.
        if (i < 0 || i > listSize) {
            throw new IndexOutOfBoundsException(IndexMessages.badPositionIndex(i, listSize, "index"));
        } else {
            this.size = listSize;
            this.cursor = i;
            this.list = list;
            return;
        }
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // The element is read at the current cursor and the cursor then moves forward. With
            // cursor 2, next returns element 2 and leaves cursor at 3.
            return this.elementAt(this.cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // The cursor moves back first and the element is read there. With cursor 3, previous
            // returns element 2 again, so next and previous alternate over the same element.
            return this.elementAt(--this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
