package app.common.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Map helpers: get is Kotlin's getValue (the key's value; a missing key throws NoSuchElementException). */
public final class CollectionUtilsMap {
    private CollectionUtilsMap() {
    }

    public static Object get(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
