package maps;

import java.util.HashMap;

/** The outputs of a pipeline by key. */
public final class OutputMap<K, V> extends HashMap<K, V> {
}
