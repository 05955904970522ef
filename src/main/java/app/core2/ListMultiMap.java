/*
 * Multimap from keys to ArrayList values held in a CompactMap, where size counts every stored
 * value across all keys, not the number of keys.
 */
package app.core2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class ListMultiMap extends MultiMapBase implements Serializable {
    public transient int size;
    public final transient CompactMap map;

    public ListMultiMap() {
        super(0);
        CompactMap backing = new CompactMap();
        // The fresh backing map must be empty, or construction fails with
        // IllegalArgumentException.
        if (backing.isEmpty()) {
            this.map = backing;
            return;
        }
        throw new IllegalArgumentException();
    }

    public final void clear() {
        CompactMap compactMap = this.map;
        // Each value list is emptied before the map is cleared, so lists still referenced
        // elsewhere also end up empty.
        for (Collection collection : (Collection<Collection>) compactMap.values()) {
            collection.clear();
        }
        compactMap.clear();
        this.size = 0;
    }

    public final boolean put(Object key, Object value) {
        CompactMap compactMap = this.map;
        Collection<Object> collection = (Collection) compactMap.get(key);
        if (collection == null) {
            // The first value for a key starts a list with capacity 3. Duplicates are kept:
            // calling put(k, a) twice stores [a, a] and size becomes 2.
            ArrayList list = new ArrayList(3);
            if (list.add(value)) {
                this.size++;
                compactMap.put(key, list);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(value)) {
            return false;
        } else {
            this.size++;
            return true;
        }
    }
}
