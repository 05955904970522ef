package app.music.network;

import app.common.view.ContentErrorMapper;

import storage.CacheStorage;

/** What the music data source's requests pass through: the API holder, the cache storage and the error mapper. */
public final class InterceptorChain {
    public final SoundstripeApiHolder apiHolder;
    public final CacheStorage cacheStorage;
    public final ContentErrorMapper errorMapper;

    public InterceptorChain(SoundstripeApiHolder apiHolder, CacheStorage cacheStorage, ContentErrorMapper errorMapper) {
        this.apiHolder = apiHolder;
        this.cacheStorage = cacheStorage;
        this.errorMapper = errorMapper;
    }
}
