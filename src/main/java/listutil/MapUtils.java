package listutil;

import java.util.LinkedHashMap;
import java.util.Map;

import basics.PairOf;

/** Maps from pairs. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs (PairOf: key first, value second), in their order; a later key replaces an earlier one. */
    public static Map toMapOf(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            PairOf pair = (PairOf) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
