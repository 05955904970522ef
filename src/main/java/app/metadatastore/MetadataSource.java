package app.metadatastore;

/**
 * Where a metadata entry comes from: the entry (null when there is none) and its index.
 */
public interface MetadataSource {
    Entry getEntry();

    int getIndex();
}
