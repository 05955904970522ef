package app.collections;

import android.util.LongSparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Values by long key, such as pointers by id.
 */
public class LongMap extends LongSparseArray<Object> {
    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * The default capacity, 10; the marker is not read.
     */
    public LongMap(DefaultConstructorMarker marker) {
        this(10);
    }
}
