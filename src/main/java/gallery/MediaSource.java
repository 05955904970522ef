package gallery;

/**
 * Where the gallery's media come from; the cached media are dropped by clearCache so the next
 * load queries again.
 */
public interface MediaSource {
    void clearCache();
}
