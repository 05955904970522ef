// Guava's ImmutableMap (which the project's code may not use) under its renamed name, as media3 items take it: a plain immutable map.
package kc;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An immutable map holding the entries it was given. */
public class E_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public E_2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
