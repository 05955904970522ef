/*
 * Pairs a metadata key with its value; both stay fixed after construction.
 */
package app.metadatastore;

/**
 * One stored metadata entry.
 */
public class Entry {
    public final String key;
    public final Object value;

    public Entry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
