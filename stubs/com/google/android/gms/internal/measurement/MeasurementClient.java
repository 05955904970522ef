// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-side measurement client: runs the tasks handed to it, one at a time and in order, on its
 * own worker thread, and keeps the user properties that those tasks set.
 */
public final class MeasurementClient {
    public final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement-client");
        thread.setDaemon(true);
        return thread;
    });

    public void c(Runnable task) {
        worker.execute(task);
    }
}
