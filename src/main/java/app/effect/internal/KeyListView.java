/*
 * A read-only collection that pairs a RegularImmutableMap with an ObjectArraySlice. Membership is
 * answered by a map lookup, while iteration and copying into an array are delegated to the slice.
 */
package app.effect.internal;

import java.util.Iterator;

import com.google.android.gms.internal.mlkit_vision_face_bundled.RegularImmutableMap;

public final class KeyListView extends ImmutableEntrySetBase {
    public final transient ObjectArraySlice values;
    public final transient RegularImmutableMap map;

    public KeyListView(RegularImmutableMap map, ObjectArraySlice values) {
        this.map = map;
        this.values = values;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        return this.values.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object item) {
        // An item counts as contained only when the map returns a non-null value for it.
        return this.map.get(item) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.values.listIterator(0);
    }

    @Override
    public final int size() {
        // getClass() throws NullPointerException if map is null before the fixed count is
        // returned.
        this.map.getClass();
        return 1;
    }
}
