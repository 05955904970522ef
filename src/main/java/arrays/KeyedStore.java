package arrays;

import androidx.collection.SimpleArrayMap;

/** A compact map with the given initial capacity (androidx SimpleArrayMap). */
public class KeyedStore extends SimpleArrayMap<Object, Object> {
    public KeyedStore(int capacity) {
        super(capacity);
    }
}
