package app.storage;

/**
 * The shared storage areas a file is saved to or looked up in: app.core2.StorageUris gives each
 * its directory or document-tree URI.
 */
public enum StorageType {
    downloads,
    images,
    audio,
    files,
    video,
    external
}
