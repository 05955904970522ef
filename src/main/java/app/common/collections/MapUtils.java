package app.common.collections;

import java.util.Map;

import tuples.Pair2;

/** kotlin.collections.MapsKt.mapOf under a plain name; pairs are tuples.Pair2. */
@SuppressWarnings({"rawtypes"})
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs, in their order; a later pair replaces an earlier one of the same key. */
    public static Map mapOf(Pair2... pairs) {
        return collections.MapUtils.toMap(pairs);
    }
}
