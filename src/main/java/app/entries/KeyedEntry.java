package app.entries;

/** An entry ordered by its key. */
public interface KeyedEntry {
    Comparable getKey();
}
