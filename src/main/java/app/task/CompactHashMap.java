package app.task;

import java.util.LinkedHashMap;

/**
 * A map of state values, mapped as a whole (with its size) by a state transformer.
 */
public final class CompactHashMap<K, V> extends LinkedHashMap<K, V> {
}
