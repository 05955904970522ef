// Stand-in for ML Kit internals (not part of this build).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Stand-in for ML Kit's bundled immutable map (not part of this build): a read-only map over an
 * array of alternating keys and values.
 */
public class RegularImmutableMap extends AbstractMap<Object, Object> {
    private final Object[] keysAndValues;
    private final int size;

    public RegularImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (keysAndValues[2 * i].equals(key)) {
                return keysAndValues[2 * i + 1];
            }
        }
        return null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (index >= size) {
                            throw new NoSuchElementException();
                        }
                        int i = index++;
                        return new SimpleImmutableEntry<>(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
