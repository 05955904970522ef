/*
 * Walks the dense entry positions of one of three map types by index, from 0 up to the map's
 * entryCount minus one, with a subclass supplying keyAt and valueAt. The constructor used fixes
 * kind: 0 for CompactHashMap, 1 for LinkedCompactMap and 2 for SparseTable. next returns keys for
 * the first two kinds and values for the third. next and remove first compare the map's modCount
 * with expectedModCount and throw ConcurrentModificationException on a mismatch. remove needs a
 * preceding next, which is tracked through lastIndex.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import collect.Checks;
import collect.LinkedCompactMap;
import table.SparseTable;

public abstract class HashMapIterator implements Iterator {
    /**
     * kind never changes after construction. All three hasNext branches behave alike, so kind
     * matters only in next and remove.
     */
    public final int kind;
    public final AbstractMap map;
    /**
     * expectedModCount is the map's modCount as last seen or adjusted by this iterator.
     */
    public int expectedModCount;
    /**
     * nextIndex is the position to read next, or negative once the walk is over. It starts at -1
     * for an empty map.
     */
    public int nextIndex;
    /**
     * lastIndex is the position returned by the latest next. remove resets it to -1, so a second
     * remove without a next fails the check.
     */
    public int lastIndex;

    public HashMapIterator(CompactHashMap compactHashMap) {
        this.kind = 0;
        this.map = compactHashMap;
        this.expectedModCount = compactHashMap.modCount;
        this.nextIndex = compactHashMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.nextIndex >= 0;
            case 1:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) this.map;
                // modCount is checked before hasNext, so a changed map throws
                // ConcurrentModificationException even after the walk has ended.
                if (compactHashMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.lastIndex = this.nextIndex;
                Object key = keyAt(this.nextIndex);
                // With entryCount 3, positions 0, 1 and 2 are returned. After 2, following is 3,
                // which is at least 3, so nextIndex becomes -1 and hasNext turns false.
                int following = this.nextIndex + 1;
                if (following >= compactHashMap.entryCount) {
                    following = -1;
                }
                this.nextIndex = following;
                return key;
            case 1:
                LinkedCompactMap linkedMap = (LinkedCompactMap) this.map;
                if (linkedMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.lastIndex = this.nextIndex;
                Object linkedKey = keyAt(this.nextIndex);
                int linkedFollowing = this.nextIndex + 1;
                if (linkedFollowing >= linkedMap.entryCount) {
                    linkedFollowing = -1;
                }
                this.nextIndex = linkedFollowing;
                return linkedKey;
            default:
                SparseTable sparseTable = (SparseTable) this.map;
                if (sparseTable.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.lastIndex = this.nextIndex;
                // Only the SparseTable kind yields values rather than keys.
                Object value = valueAt(this.nextIndex);
                int tableFollowing = this.nextIndex + 1;
                if (tableFollowing >= sparseTable.entryCount) {
                    tableFollowing = -1;
                }
                this.nextIndex = tableFollowing;
                return value;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int currentKind = this.kind;
        AbstractMap abstractMap = this.map;
        switch (currentKind) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) abstractMap;
                if (compactHashMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Checks.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                // expectedModCount is raised by 32 before the removal. The iterator therefore
                // stays usable only if the map's removal advances modCount by the same 32.
                this.expectedModCount += 32;
                int removeIndex = this.lastIndex;
                compactHashMap.remove(compactHashMap.getKeys()[removeIndex]);
                // nextIndex steps back one. If it was lastIndex + 1, the same position is read
                // again by the next call to next. If it was -1 because the last entry was removed,
                // it becomes -2 and hasNext stays false.
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            case 1:
                LinkedCompactMap linkedMap = (LinkedCompactMap) abstractMap;
                int linkedModCount = linkedMap.modCount;
                int expected = this.expectedModCount;
                if (linkedModCount != expected) {
                    throw new ConcurrentModificationException();
                }
                int linkedRemoveIndex = this.lastIndex;
                if (!(linkedRemoveIndex >= 0)) {
                    // This kind throws IllegalStateException directly, while the other two kinds
                    // pass the same message to a check helper.
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                }
                this.expectedModCount = expected + 32;
                Object[] keys = linkedMap.keys;
                linkedMap.remove(keys[linkedRemoveIndex]);
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            default:
                SparseTable sparseTable = (SparseTable) abstractMap;
                if (sparseTable.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2.i("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                this.expectedModCount += 32;
                int tableRemoveIndex = this.lastIndex;
                sparseTable.remove(sparseTable.getKeys()[tableRemoveIndex]);
                this.nextIndex--;
                this.lastIndex = -1;
                return;
        }
    }

    public HashMapIterator(LinkedCompactMap linkedMap) {
        this.kind = 1;
        this.map = linkedMap;
        this.expectedModCount = linkedMap.modCount;
        this.nextIndex = linkedMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public HashMapIterator(SparseTable sparseTable) {
        this.kind = 2;
        this.map = sparseTable;
        this.expectedModCount = sparseTable.modCount;
        this.nextIndex = sparseTable.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object valueAt(int index);

    public abstract Object keyAt(int index);
}
