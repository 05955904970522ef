package app.source;

/** Where a loaded image came from (as the image loader reports it). */
public enum DataOrigin {
    MEMORY_CACHE
}
