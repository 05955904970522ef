package sparse;

import androidx.collection.SimpleArrayMap;

/** A compact map with the given initial capacity (androidx SimpleArrayMap). */
public class KeyedArray extends SimpleArrayMap<Object, Object> {
    public KeyedArray(int capacity) {
        super(capacity);
    }
}
