/*
 * A read-only window of length elements over a parent ImmutableList, starting at offset. Every
 * index is shifted by offset and passed to the parent, and the backing array is the parent's own.
 * The start and end of the window in that array are computed from the parent's start.
 */
package app.account.ui;

import checks.IndexChecks;

public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList parent;

    public final transient int offset;
    public final transient int length;

    /**
     * The constructor does not check that offset plus length fits inside the parent, so callers
     * must pass a valid range.
     */
    public ImmutableSubList(ImmutableList immutableList, int i2, int i3) {
        super();
        this.parent = immutableList;
        this.offset = i2;
        this.length = i3;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override // java.util.List
    public final Object get(int i2) {
        IndexChecks.checkIndex(i2, this.length);
        // For example, with offset 2 and length 3, get(1) passes the bounds check against 3 and
        // returns parent.get(3).
        return this.parent.get(i2 + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }

    @Override // java.util.List
    public final ImmutableList subList(int i2, int i3) {
        IndexChecks.checkRange(i2, i3, this.length);
        int i4 = this.offset;
        // The new range is shifted into the parent's coordinates and asked of the parent directly,
        // so sublists of sublists do not chain. With offset 2, subList(1, 3) becomes
        // parent.subList(3, 5).
        return this.parent.subList(i2 + i4, i3 + i4);
    }
}
