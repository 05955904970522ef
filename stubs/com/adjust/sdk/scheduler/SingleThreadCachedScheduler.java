// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk.scheduler;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks one after another on one thread: queue holds the waiting tasks (guarded by itself),
 * isThreadProcessing tells that a drain is under way (app.dispatch4.DispatchTask 23 drains it),
 * isTeardown stops it.
 */
public final class SingleThreadCachedScheduler {
    public final List queue = new ArrayList();
    public boolean isThreadProcessing;
    public boolean isTeardown;

    /** Runs the task unless the scheduler is torn down; a failure is logged, not thrown. */
    public void tryExecuteRunnable(Runnable runnable) {
        try {
            if (isTeardown) {
                return;
            }
            runnable.run();
        } catch (Throwable t) {
            Log.w("SingleThreadCachedScheduler", "Execution failed", t);
        }
    }
}
