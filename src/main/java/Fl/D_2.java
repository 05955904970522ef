package Fl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map helpers (kotlin.collections.MapsKt) under short names; pairs are El.l. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class D_2 {
    private D_2() {
    }

    /** getValue: the value of key, or NoSuchElementException */
    public static Object e(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(pairs), in order */
    public static Map g(El.l... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (El.l pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }

    /** mapOf(pairs) */
    public static Map g(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** plus: the entries of both, the second's winning */
    public static LinkedHashMap j(Map map, Map other) {
        return (LinkedHashMap) MapsKt.plus(map, other);
    }

    /** toList: the entries as El.l pairs */
    public static List o(Map map) {
        java.util.ArrayList list = new java.util.ArrayList(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            list.add(new El.l(e.getKey(), e.getValue()));
        }
        return list;
    }

    /** toMap: a map of El.l pairs, in order */
    public static Map p(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            El.l pair = (El.l) item;
            map.put(pair.a, pair.b);
        }
        return map;
    }

    /** toMap: a read-only copy */
    public static Map q(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap */
    public static LinkedHashMap r(Map map) {
        return (LinkedHashMap) MapsKt.toMutableMap(map);
    }
}
