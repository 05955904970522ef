/*
 * Runs a background loop that sleeps for intervalMs on each pass and posts reportTask to the main
 * looper whenever tickCounter is zero. After each sleep, if tickCounter is nonzero and nothing has
 * been reported yet, the loop captures a main-thread dump into lastStack. When stallStartTime
 * exceeds timeoutMs and no debugger is attached or awaited, the listener receives lastStack and
 * stallStartTime, and stallStartTime is reset to 0. The loop ends on interrupt or when running
 * becomes false.
 */
package app.session4;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.uxcam.screenaction.log.Verbose;
import app.core2.TickTask;
import sd.LogMessage;

/**
 * Thread that posts a tick to the main thread and notifies its listener once the main thread
 * stalls longer than the configured timeout.
 */
public final class AnrWatchdog extends Thread {
    //region Static Fields

    public static final SessionUploadHelper DEFAULT_LISTENER = new SessionUploadHelper();

    /**
     * Holds the most recent main-thread dump as (threads, topOfStack). It is static, so every
     * watchdog instance shares it, and it is what the listener receives.
     */
    public static Pair lastStack;
    //endregion

    //region Instance Fields

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TickTask reportTask;

    public AnrListener listener;
    public boolean running;

    public volatile long tickCounter = 0L;
    public volatile boolean reported = false;
    public long lastTickTime = 0L;
    public long stallStartTime = 0L;

    public final int intervalMs;
    public final int timeoutMs;
    //endregion

    //region Construction
    public AnrWatchdog(int intervalMs, int timeout) {
        TickTask tickTask = new TickTask(this, 21);
        this.reportTask = tickTask;

        this.listener = DEFAULT_LISTENER;
        this.running = true;

        this.intervalMs = intervalMs;
        this.timeoutMs = timeout;
    }
    //endregion

    //region Life Cycle
    @Override
    public void run() {
        setName("|ANR-Ticker|");


        // Local copy of the interval; it is read again from the field after each report.
        long intervalMs = this.intervalMs;
        while (!isInterrupted() && this.running) {

            // A tick is posted only while tickCounter is 0. Otherwise the loop just keeps adding
            // intervalMs and posts nothing. For example, with intervalMs 500 the counter goes 0 →
            // 500 → 1000.
            boolean needPost = tickCounter == 0L;
            tickCounter += intervalMs;

            if (needPost) {
                lastTickTime = System.currentTimeMillis();
                mainHandler.post(reportTask);
            }
            try {
                sleep(intervalMs);
            } catch (InterruptedException e) {
                return;
            }

            // The dump is taken only while reported is false. Setting the flag first stops later
            // passes from dumping again.
            if (tickCounter != 0 && !this.reported) {
                this.reported = true;
                ParsedThreadStack parsedThreadStack = RecordingHelper.captureThreadDump("main", true);

                lastStack = new Pair(parsedThreadStack.threads, parsedThreadStack.topOfStack);
                Verbose.debugD(new LogMessage(3), Verbose.LogTag.DEFAULT);
            }
            // A report needs stallStartTime above timeoutMs. With a debugger attached or pending,
            // the stall is only marked reported and the listener is not called.
            if (timeoutMs < stallStartTime) {
                if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                    Verbose.debugD(new LogMessage(4), Verbose.LogTag.DEFAULT);
                    listener.onAnr(lastStack, stallStartTime);
                    intervalMs = this.intervalMs;
                    reported = true;
                    stallStartTime = 0L;
                } else {
                    this.reported = true;
                }
            }


        }
    }
    //endregion


}
