/*
 * Holds one cache value in a final field set at construction.
 */
package cache;

/** One cached value. */
public final class CachedEntry {
    public final Object value;

    public CachedEntry(Object value) {
        this.value = value;
    }
}
