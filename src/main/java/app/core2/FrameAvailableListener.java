/*
 * A set over a CompactHashMap that stores nothing of its own. Each operation first asks
 * delegateOrNull and, when that gives a map, passes the work to it. Otherwise it reads the map's
 * key and value arrays by slot index, where slots 0 to size-1 are filled.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A view of a CompactHashMap: kind 0 its entries, kind 1 its keys. The view reads and removes
 * through the map; when the map has handed its work to a delegate map, the delegate's view is used.
 */
public final class FrameAvailableListener extends AbstractSet {
    public final CompactHashMap map;
    public final int kind;

    public FrameAvailableListener(CompactHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        // For the key view the map's own containsKey answers, with no value to compare.
        if (kind == 1) {
            return map.containsKey(o);
        }
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // indexOf gives -1 when the key is absent; otherwise the value stored at that same slot
        // must match the entry's value under ApiStatus.same.
        int index = map.indexOf(entry.getKey());
        return index != -1 && app.effect.internal.ApiStatus.same(map.requireValues()[index], entry.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (kind == 1) {
            Map delegate = map.delegateOrNull();
            if (delegate != null) {
                return delegate.keySet().remove(o);
            }
            // removeInternal returns NOT_FOUND only when the key was absent, so any other result
            // means a removal happened.
            return map.removeInternal(o) != CompactHashMap.NOT_FOUND;
        }
        // Checking the whole entry first leaves the map untouched when the key is present but
        // holds another value.
        if (!contains(o)) {
            return false;
        }
        map.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public Iterator iterator() {
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return kind == 1 ? delegate.keySet().iterator() : delegate.entrySet().iterator();
        }
        return new Iterator() {
            private int index;
            private int lastIndex = -1;
            // Changes made outside this iterator are noticed only through a changed size.
            private int expectedSize = map.size;

            @Override
            public boolean hasNext() {
                return index < map.size;
            }

            @Override
            public Object next() {
                if (map.size != expectedSize) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // With index 0, slot 0 is read and index moves to 1.
                lastIndex = index++;
                Object key = map.requireKeys()[lastIndex];
                if (kind == 1) {
                    return key;
                }
                // A detached, immutable copy of the slot, so setValue on it cannot write into the
                // map.
                return new AbstractMap.SimpleImmutableEntry(key, map.requireValues()[lastIndex]);
            }

            @Override
            public void remove() {
                // remove is allowed once per next; lastIndex goes back to -1 after each removal.
                if (lastIndex < 0) {
                    throw new IllegalStateException();
                }
                // With size 3, after next returned slot 1, the entry in slot 2 moves into slot 1
                // and size drops to 2; index returns to 1, so hasNext stays true and the moved
                // entry is read next.
                map.remove(map.requireKeys()[lastIndex]);
                // The last entry moves into the freed slot, so it is read next.
                index = lastIndex;
                lastIndex = -1;
                // Taking the new size keeps this iterator's own removal from tripping the check in
                // next.
                expectedSize = map.size;
            }
        };
    }
}
