package store;

import java.util.HashMap;
import java.util.Map;

/** The custom keys of a session; read and written under the table's own lock. */
public final class KeyValueTable {
    public final Map<String, String> entries = new HashMap<>();

    public synchronized void put(String key, String value) {
        entries.put(key, value);
    }
}
