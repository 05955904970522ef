/*
 * Empties every cache registered in CacheRegistry when the system reports a trim level of
 * TRIM_MEMORY_RUNNING_LOW or higher; configuration changes and onLowMemory do nothing else.
 */
package app.koin;

import app.camera.config2.CacheEvictable;
import app.camera.config2.CacheRegistry;

import Ul.l;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.Iterator;

public final class MemoryTrimListener implements ComponentCallbacks2 {

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        l.f(newConfig, "newConfig");
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            // The registry's monitor is held for the whole walk, so any other code that locks the
            // same object cannot run alongside it.
            synchronized (CacheRegistry.INSTANCE) {
                Iterator iterator = CacheRegistry.listeners.iterator();
                while (iterator.hasNext()) {
                    ((CacheEvictable) iterator.next()).evict();
                }
            }
        }
    }
}
