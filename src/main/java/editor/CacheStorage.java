package editor;

/**
 * A stored format found by class id (app.media.core.AbstractDelegate.findFormat finds none).
 */
public interface CacheStorage {
}
