/*
 * Presents the keys of a ListMultiMap's backing map as a set: size, lookup, equality and hashing
 * delegate to the map or its key set. Single-key removal goes through to the map and lowers the
 * multimap's size field to match.
 */
package app.core2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySetView extends ApiStatus {
    public final Map map;
    public final ListMultiMap multimap;

    public MultimapKeySetView(ListMultiMap multimap, Map map2) {
        super(0);
        this.multimap = multimap;
        this.map = map2;
    }

    @Override
    public final void clear() {
        // Clears by removing through the CacheStorage iterator one entry at a time rather than
        // calling map.clear, so every removal takes the same path as an iterator remove.
        Iterator it = iterator();
        while (true) {
            CacheStorage cacheStorage = (CacheStorage) it;
            if (cacheStorage.hasNext()) {
                cacheStorage.next();
                cacheStorage.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Equality follows the map's key set, so any set holding the same keys compares equal.
        if (this == obj || this.map.keySet().equals(obj)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CacheStorage(this, this.map.entrySet().iterator());
    }

    // Drops all values of the key and lowers the multimap's total count by their number.
    @Override
    public final boolean remove(Object obj) {
        // The removed collection is also emptied; a key whose collection was already empty is
        // still removed but returns false and leaves size unchanged.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            ListMultiMap listMultiMap = this.multimap;
            listMultiMap.size -= size;
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
