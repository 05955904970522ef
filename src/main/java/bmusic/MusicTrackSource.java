package bmusic;

import storage.CacheStorage;

/** Where the music catalogue's tracks are kept: the app's cache storage. */
public final class MusicTrackSource {
    public final CacheStorage cacheStorage;

    public MusicTrackSource(CacheStorage cacheStorage) {
        this.cacheStorage = cacheStorage;
    }
}
