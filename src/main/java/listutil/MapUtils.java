package listutil;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Maps from pairs, handing on to the Kotlin standard library. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs (kotlin.Pair), in their order. */
    public static Map toMapOf(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
