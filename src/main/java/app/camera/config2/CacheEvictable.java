package app.camera.config2;

/** A cache that CacheRegistry can empty when memory runs low. */
public interface CacheEvictable {
    void evict();
}
