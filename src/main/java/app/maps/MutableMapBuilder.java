package app.maps;

import java.util.LinkedHashMap;

/**
 * Builds a map in insertion order (as Kotlin's buildMap does): put adds entries, build ends the
 * building and gives the map itself.
 */
public final class MutableMapBuilder extends LinkedHashMap<Object, Object> {
    public MutableMapBuilder build() {
        return this;
    }
}
