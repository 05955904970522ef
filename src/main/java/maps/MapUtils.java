package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.Pair2;

/**
 * Map builders: ordered maps from pairs, and two int entries put at once.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** An ordered map of the pairs (a later pair wins on a repeated key). */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** An ordered map of the pairs (a later pair wins on a repeated key). */
    public static Map ofPairs(Pair2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** Puts first under firstKey and second under secondKey. */
    public static void putInts(int first, Map map, String firstKey, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }
}
