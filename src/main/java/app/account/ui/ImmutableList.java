package app.account.ui;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.Objects;

/**
 * A read-only list. Subclasses give size and get; those backed by an array also expose the array
 * and the range of it they cover. Changing methods throw (AbstractList's defaults).
 */
public abstract class ImmutableList extends AbstractList<Object> {

    /** The backing array, or null when the list has none. */
    public Object[] internalArray() {
        return null;
    }

    /** Index in internalArray() of the first element. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /** Index in internalArray() just past the last element. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Same as internalArrayStart, for the lists that name it so. */
    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    /** Same as internalArrayEnd, for the lists that name it so. */
    public int getLength() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into dst from index 0; returns how many were copied. */
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
