package storage;

/** A store whose writers hold its lock around each write. */
public interface CacheStorage {
    void lock();

    void unlock();
}
