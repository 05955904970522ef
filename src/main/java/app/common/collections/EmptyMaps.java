package app.common.collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The shared empty read-only map of compiled Kotlin code (kotlin.collections.EmptyMap). */
public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
