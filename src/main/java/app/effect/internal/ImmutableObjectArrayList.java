/*
 * Immutable list over the first length slots of a backing array, with offset always 0 and one
 * shared EMPTY instance. get checks the index against length rather than against the array size. A
 * null slot within range throws instead of being returned. getArray hands out the backing array
 * itself.
 */
package app.effect.internal;

import checks.IndexChecks;

public final class ImmutableObjectArrayList extends AbstractImmutableList {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(0, new Object[0]);
    /**
     * May be longer than length; only indices below length belong to the list.
     */
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] into) {
        Object[] src = this.elements;
        int len = this.length;
        System.arraycopy(src, 0, into, 0, len);
        return len;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        Object elem = this.elements[index];
        // getClass() on a null slot throws NullPointerException, so get never returns null.
        elem.getClass();
        return elem;
    }

    @Override
    public final Object[] getArray() {
        // Returns the live backing array, so any write to it changes this list.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
