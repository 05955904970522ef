package app.common.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** One-entry maps: mapOf from a kotlin.Pair (kotlin.collections.MapsKt.mapOf), of from a tuples.Pair2. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map of(tuples.Pair2 pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
