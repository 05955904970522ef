/*
 * A shared list with no elements: size is 0, get throws for any index, and AbstractList makes it
 * equal to any empty list and reject add.
 */
package Fl;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** the empty read-only list, as an empty argument list. */
@SuppressWarnings("rawtypes")
public final class EmptyArgumentList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyArgumentList INSTANCE = new EmptyArgumentList();

    private EmptyArgumentList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
