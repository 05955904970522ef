package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.Pair2;

/** Map helpers of compiled Kotlin code (kotlin.collections.MapsKt). */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** The initial capacity of a hash map that is to hold expectedSize entries. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A new map of map's entries with other's added, other's values winning. */
    public static Map plus(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    /** mapOf(pair): a read-only map of the one entry. */
    public static Map mapOf(Pair2 pair) {
        return MapsKt.mapOf(new Pair(pair.first, pair.second));
    }
}
