/*
 * Converts between pairs and maps. toMap and putAll insert pairs in order into a LinkedHashMap, so
 * a key given twice keeps its last value. entries turns a map back into Pair2s in the map's own
 * iteration order.
 */
package collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.Pair2;

/** The Kotlin map helpers (kotlin.collections.MapsKt) under plain names; pairs are tuples.Pair2 or kotlin.Pair. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(Pair2 pair) {
        // A read-only one-entry map; put throws UnsupportedOperationException.
        return java.util.Collections.singletonMap(pair.first, pair.second);
    }

    public static Map toMap(Pair2[] pairs) {
        // Sizing by mapCapacity means, for example, that three pairs get capacity 5 and never
        // force a resize.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    public static void putAll(Map map, Iterable pairs) {
        for (Object item : pairs) {
            // Each element must be a Pair2; a kotlin.Pair or anything else throws
            // ClassCastException.
            Pair2 pair = (Pair2) item;
            map.put(pair.first, pair.second);
        }
    }

    /** toList: the entries as pairs */
    public static List entries(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            list.add(new Pair2(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** getValue: the value of key, or NoSuchElementException */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** toMutableMap */
    public static LinkedHashMap toLinkedHashMap(Map map) {
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }

    public static LinkedHashMap plus(Map map, Map other) {
        // Values from other replace those of equal keys from map; both inputs stay unchanged.
        return (LinkedHashMap) MapsKt.plus(map, other);
    }
}
