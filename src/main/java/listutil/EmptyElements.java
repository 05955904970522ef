/*
 * A read-only list that is always empty, shared through INSTANCE; AbstractList builds iteration
 * and equality on size and get.
 */
package listutil;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty read-only list. */
public final class EmptyElements extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyElements INSTANCE = new EmptyElements();

    private EmptyElements() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, including 0.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
