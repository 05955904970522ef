/*
 * Reports "application not responding" states of this app's own process. reportAnrs asks the
 * ActivityManager for processes in an error state, keeps entries with condition 2 and this app's
 * uid, and captures the main thread's current stack as a JSON array of frame strings. That stack
 * is compared with the last one sent, so a repeated stack is not reported twice in a row. A new
 * report is then built through AnrReportUploader and sent. Every failure inside goes to
 * ExceptionGuard.
 */
package app.anr;

import android.app.ActivityManager;
import android.os.Looper;

import app.cache.LruCache2;
import app.core2.AnrReportManager;
import app.core2.AnrReportUploader;
import app.guard.ExceptionGuard;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {
    /**
     * The uid of this process, used to ignore error states of other apps.
     */
    public static final int appUid = android.os.Process.myUid();
    public static final LruCache2 recentStacks = new LruCache2(10);
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * The stack string of the last report sent; only this one value is remembered, so a stack that
     * returns after a different one is sent again.
     */
    public static String lastStackTrace = "";

    public static final void reportAnrs(ActivityManager activityManager) {
        if (!ExceptionGuard.isDisabled(AnrDetector.class)) {
            try {
                // The list may be null when no process is in an error state; that case sends
                // nothing.
                List<ActivityManager.ProcessErrorStateInfo> errorReports = activityManager.getProcessesInErrorState();
                if (errorReports != null) {
                    for (ActivityManager.ProcessErrorStateInfo errorState : errorReports) {
                        // condition 2: the process is not responding
                        if (errorState.condition == 2 && errorState.uid == appUid) {
                            // The stack is read from the main thread as it is now, not from the
                            // error record.
                            Thread mainThread = Looper.getMainLooper().getThread();
                            StackTraceElement[] stackTraceElementArray = mainThread.getStackTrace();
                            JSONArray jsonArray = new JSONArray();
                            for (StackTraceElement element : stackTraceElementArray) {
                                jsonArray.put(element.toString());
                            }
                            String stackTrace = jsonArray.toString();
                            // Both the duplicate check and AnrReportManager.isReportable must
                            // pass; lastStackTrace only changes when a report is actually sent.
                            if (!stackTrace.equals(lastStackTrace) && AnrReportManager.isReportable(mainThread)) {
                                lastStackTrace = stackTrace;
                                AnrReportUploader.create(errorState.shortMsg, stackTrace).send();
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                ExceptionGuard.handleError(t, AnrDetector.class);
            }
        }
    }
}
