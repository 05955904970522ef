package arrays;

import java.util.LinkedHashSet;

/** A set that keeps its elements in the order they were added, with the given initial capacity. */
public class IndexedSet extends LinkedHashSet<Object> {
    public IndexedSet(int capacity) {
        super(capacity);
    }
}
