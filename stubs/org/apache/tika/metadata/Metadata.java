// Stand-in for Apache Tika (not served), not the real library.
// Document metadata: names with their values.
package org.apache.tika.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void set(String name, String value) {
        values.put(name, value);
    }

    public String get(String name) {
        return values.get(name);
    }
}
