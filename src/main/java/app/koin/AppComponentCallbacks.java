package app.koin;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.camera.config2.CacheEvictable;
import app.camera.config2.CacheRegistry;

import java.util.ArrayList;

/** Empties the registered caches when the system reports that memory runs low. */
public final class AppComponentCallbacks implements ComponentCallbacks2 {

    @Override
    public void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            evictAll();
        }
    }

    @Override
    public void onLowMemory() {
        evictAll();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    private static void evictAll() {
        ArrayList caches;
        synchronized (CacheRegistry.INSTANCE) {
            caches = new ArrayList(CacheRegistry.listeners);
        }
        for (Object cache : caches) {
            ((CacheEvictable) cache).evict();
        }
    }
}
