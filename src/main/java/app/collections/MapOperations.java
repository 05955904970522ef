package app.collections;

import java.util.Map;

/** Kotlin's map operators under the names the app's Java code calls them by. */
public final class MapOperations {
    private MapOperations() {
    }

    /** A new map of the first map's entries, replaced or extended by the second's. */
    public static Map plus(Map map, Map other) {
        return kotlin.collections.MapsKt.plus(map, other);
    }
}
