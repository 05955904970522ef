/*
 * Exposes an ImmutableEntrySet as a list of key-value entries, read from its flat entries array
 * where entry i sits at slots 2i and 2i+1.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends AbstractEntryList {
    public final ImmutableEntrySet map;

    public MapEntryList(ImmutableEntrySet immutableEntrySet) {
        this.map = immutableEntrySet;
    }

    /**
     * After S.a checks i against the size, index 3 reads entries[6] and entries[7]; a null in
     * either slot throws NullPointerException.
     */
    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.map;
        app.effect.internal.S.a(i, immutableEntrySet.size);
        Object obj = immutableEntrySet.entries[i + i];
        Objects.requireNonNull(obj);
        Object obj2 = immutableEntrySet.entries[i + i + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
