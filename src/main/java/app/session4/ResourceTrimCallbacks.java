/*
 * Receives system memory callbacks and releases each pool in its list, either on low memory or
 * when the trim level is one of five accepted values. Each list entry carries a pool and an
 * optional context. Before a release, the pool is unregistered from that context's component
 * callbacks, and the release itself runs under the pool's own lock. A failure for one entry is
 * logged and the loop moves on to the next entry. Entries are not removed after a release, so a
 * later callback releases the same pools again.
 */
package app.session4;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import cache.InputViews;
import pool.ResourcePool;

public final class ResourceTrimCallbacks implements ComponentCallbacks2 {
    /**
     * Volatile, so an instance published on one thread is seen by others; it stays null until
     * assigned.
     */
    public static volatile ResourceTrimCallbacks INSTANCE = null;
    /**
     * Copy-on-write, so the memory callbacks iterate over a snapshot while entries are added or
     * removed concurrently, without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList pools = new CopyOnWriteArrayList();

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Configuration changes release nothing.
        Ul.l.f(configuration, "newConfig");
    }

    @Override
    public final void onLowMemory() {
        Iterator it = this.pools.iterator();
        while (it.hasNext()) {
            MemoryErrorLogger memoryErrorLogger = (MemoryErrorLogger) it.next();
            // Calling getClass throws NullPointerException at once if the list holds a null entry.
            memoryErrorLogger.getClass();
            MemoryErrorLogger.logMemoryError("Releasing pooled resources due to low memory");
            try {
                InputViews inputViews = memoryErrorLogger.sink;
                ResourcePool resourcePool = (ResourcePool) inputViews.first;
                Context context = (Context) inputViews.second;
                if (context != null) {
                    // Unregistering first stops the pool from receiving further component
                    // callbacks from that context once its resources are gone.
                    context.unregisterComponentCallbacks(resourcePool);
                }
                ReentrantLock reentrantLock = resourcePool.lock;
                // Release is serialized with other holders of the same pool lock; unlocking in
                // finally keeps the lock from staying held if release throws.
                reentrantLock.lock();
                try {
                    resourcePool.release();
                } finally {
                    reentrantLock.unlock();
                }
            } catch (Exception e) {
                // Only Exceptions are caught here; an Error escapes and skips the pools that
                // remain in the list.
                MemoryErrorLogger.logMemoryError("Resource pool release failed: " + e.getMessage());
            }
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        Iterator it = this.pools.iterator();
        while (it.hasNext()) {
            MemoryErrorLogger memoryErrorLogger = (MemoryErrorLogger) it.next();
            memoryErrorLogger.getClass();
            // These are the ComponentCallbacks2 levels RUNNING_LOW, RUNNING_CRITICAL, BACKGROUND,
            // MODERATE and COMPLETE; any other level, such as 5 or 20, releases nothing.
            if (level == 10 || level == 15 || level == 40 || level == 60 || level == 80) {
                MemoryErrorLogger.logMemoryError("Releasing pooled resources due to trim level=" + level);
                try {
                    InputViews inputViews = memoryErrorLogger.sink;
                    ResourcePool resourcePool = (ResourcePool) inputViews.first;
                    Context context = (Context) inputViews.second;
                    if (context != null) {
                        context.unregisterComponentCallbacks(resourcePool);
                    }
                    ReentrantLock reentrantLock = resourcePool.lock;
                    reentrantLock.lock();
                    try {
                        resourcePool.release();
                    } finally {
                        reentrantLock.unlock();
                    }
                } catch (Exception e) {
                    MemoryErrorLogger.logMemoryError("Resource pool release failed: " + e.getMessage());
                }
            }
        }
    }
}
