package sparse;

import app.collections.LongMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** app.collections.LongMap (values by long key) under the name some holders use. */
public class LongKeyMap extends LongMap {
    /** The default capacity; the marker is not read. */
    public LongKeyMap(DefaultConstructorMarker marker) {
        super(marker);
    }
}
