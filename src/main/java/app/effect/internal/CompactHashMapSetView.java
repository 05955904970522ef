/*
 * Presents an l map as a Set: of its entries when kind is 0, and of its keys otherwise. contains,
 * iterator and remove first ask map.a() for a delegate Map and, when it is non-null, forward to
 * that map's entrySet or keySet. Otherwise they work on the map's own fields, and iteration uses
 * CompactHashMapIterator with kind 1 for entries or 0 for keys. clear and size go straight to the
 * map for both kinds.
 */
package app.effect.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class CompactHashMapSetView extends AbstractSet {
    // 0 is the entry set view, any other value the key set view.
    public final int kind;
    public final l map;

    public CompactHashMapSetView(l compactHashMap, int i) {
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override
    public final void clear() {
        // Clearing either view empties the whole backing map, entries and keys alike.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                l compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // Without a delegate, only a Map.Entry can match. f looks up its key, and -1 means
                // absent. A found index counts only if c4_2.a accepts the stored d element and the
                // entry's value together.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    int index = compactHashMap.f(key);
                    if (index != -1) {
                        Object[] values = compactHashMap.d;
                        values.getClass();
                        Object value = entry.getValue();
                        if (c4_2.a(values[index], value)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                l compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                return delegate != null ? delegate.entrySet().iterator() : new CompactHashMapIterator(compactHashMap, 1);
            default:
                l compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.a();
                return delegate2 != null ? delegate2.keySet().iterator() : new CompactHashMapIterator(compactHashMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                l compactHashMap = this.map;
                Map delegate = compactHashMap.a();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Nothing is removed while d() returns true. Otherwise the mask from e() is
                    // read once and passed both to Z3_2.a, which looks up key and value across a,
                    // b, c and d, and, after a match, to c(index, mask).
                    if (!compactHashMap.d()) {
                        int mask = compactHashMap.e();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactHashMap.a;
                        table.getClass();
                        int[] entries = compactHashMap.b;
                        entries.getClass();
                        Object[] keys = compactHashMap.c;
                        keys.getClass();
                        Object[] values = compactHashMap.d;
                        values.getClass();
                        int index = Z3_2.a(key, value, mask, table, entries, keys, values);
                        if (index != -1) {
                            compactHashMap.c(index, mask);
                            // Both counters change only after a successful removal; a -1 result
                            // leaves them and the arrays as they were.
                            compactHashMap.f--;
                            compactHashMap.e += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                l compactHashMap2 = this.map;
                Map delegate2 = compactHashMap2.a();
                // Key removal reports true unless h(obj) returns the l.j sentinel.
                return delegate2 != null ? delegate2.keySet().remove(obj) : compactHashMap2.h(obj) != l.j;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
