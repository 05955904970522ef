/*
 * An immutable list view over an Object array that reads elements spaced two slots apart, starting
 * from a fixed offset.
 */
package app.effect.internal;

import checks.IndexChecks;

public final class ObjectArraySlice extends AbstractImmutableList {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ObjectArraySlice(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        // Length is fixed at 1 whatever the array holds, so checkElementIndex accepts only index
        // 0. With offset 3, get(0) reads elements[3].
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        // Reads every second slot, starting at the offset; a null element fails.
        Object element = this.elements[(index * 2) + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
