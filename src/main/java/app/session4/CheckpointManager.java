/*
 * Writes session checkpoints through the AppComponents checkpoint store on two triggers: every 50
 * events counted by onEvent, and 120000 ms or more since the last write, checked by a task that
 * start schedules every 120000 ms. Both triggers run on the single scheduler thread through
 * CheckpointTask, with task 0 for the time check and task 1 for the event write. start must come
 * first, because onEvent and checkTimeThreshold return at once until running is true. A successful
 * write resets eventCount and lastCheckpointTime, which both triggers read.
 */
package app.session4;

import com.uxcam.screenaction.log.Verbose;
import screenaction.DeviceInfoProvider;
import kotlin.jvm.internal.Intrinsics;
import session3.SessionController;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CheckpointManager {
    public ScheduledExecutorService scheduler;
    public ScheduledFuture<?> scheduledTask;
    public boolean running;
    public final AtomicInteger eventCount = new AtomicInteger(0);
    public final AtomicLong lastCheckpointTime = new AtomicLong(0);
    /**
     * Period of the time-check task. checkTimeThreshold compares against the same value written as
     * a literal, so the two must change together.
     */
    private static final long CHECKPOINT_INTERVAL_MS = 120000;
    public static final AtomicReference<CheckpointManager> instance = new AtomicReference<>();


    /**
     * Writes a checkpoint only if 120000 ms or more have passed since the last successful write
     * and the task runner has at least one session. Event-count writes also move
     * lastCheckpointTime, so a tick can fall short. With an event write 100 s after start, the 120
     * s tick sees 20000 ms and skips, and the 240 s tick sees 140000 ms and writes.
     */
    public void checkTimeThreshold() {
        if (!running) {
            return;
        }

        long sinceLastCheckpoint = System.currentTimeMillis() - lastCheckpointTime.get();
        if (sinceLastCheckpoint >= 120000) {
            // Lazily builds the shared AppComponents under a lock, checking again inside the lock
            // so only one instance is stored.
            AppComponents sessionManager = AppComponents.instance;
            if (sessionManager == null) {
                synchronized (AppComponents.class) {
                    sessionManager = AppComponents.instance;
                    if (sessionManager == null) {
                        // Missing SessionController and DeviceInfoProvider singletons are created
                        // inside the same lock, before AppComponents is built from them.
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController controller = SessionController.instance;
                        Intrinsics.checkNotNull(controller);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                        Intrinsics.checkNotNull(deviceInfoProvider);
                        sessionManager = new AppComponents(controller, deviceInfoProvider);
                        AppComponents.instance = sessionManager;
                    }
                }
            }
            // With no sessions the check ends without touching lastCheckpointTime, so the next
            // tick tries again.
            if (((ArrayList) sessionManager.getTaskRunner().sessions).size() <= 0) {
                return;
            }

            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            // Logging needs both the verbose and debug flags, and a failure inside the log call is
            // only printed, so logging cannot stop the checkpoint.
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Time threshold reached: " + sinceLastCheckpoint + "ms since last checkpoint",
                            Verbose.LogLevel.DEBUG, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            writeCheckpoint("time_threshold");
        }
    }

    /**
     * Counts one event per call. A call that brings the count to 50 or more resets the count to 0
     * and hands the write to the scheduler thread instead of writing on the caller's thread.
     */
    public void onEvent() {
        if (!running) {
            return;
        }

        int currentCount = eventCount.incrementAndGet();
        if (currentCount >= 50) {
            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Event count threshold reached: " + currentCount + " events",
                            Verbose.LogLevel.DEBUG, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The reset happens before the write is queued, so events arriving meanwhile start a
            // new round. writeCheckpoint resets the count again once its write succeeds.
            eventCount.set(0);

            // running is set before scheduler is assigned in start. If scheduler is still null,
            // nothing is written and the events just counted are lost, since the count was already
            // reset.
            Executor executor = scheduler;
            if (executor != null) {
                executor.execute(new CheckpointTask(this, 1));
            }
        }
    }

    /**
     * Fetches or lazily builds AppComponents with the same double-checked lock as
     * checkTimeThreshold, then writes through its checkpoint store. Any exception from the build
     * or the write is caught and logged at ERROR level.
     */
    public void writeCheckpoint(String reason) {
        try {
            // Read before the write only for the log message.
            int count = eventCount.get();
            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Writing checkpoint (reason: " + reason + ", events: " + count + ")",
                            Verbose.LogLevel.INFO, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AppComponents sessionManager = AppComponents.instance;
            if (sessionManager == null) {
                synchronized (AppComponents.class) {
                    sessionManager = AppComponents.instance;
                    if (sessionManager == null) {
                        if (SessionController.instance == null) {
                            SessionController.instance = new SessionController();
                        }
                        SessionController controller = SessionController.instance;
                        Intrinsics.checkNotNull(controller);
                        if (DeviceInfoProvider.instance == null) {
                            DeviceInfoProvider.instance = new DeviceInfoProvider();
                        }
                        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.instance;
                        Intrinsics.checkNotNull(deviceInfoProvider);
                        sessionManager = new AppComponents(controller, deviceInfoProvider);
                        AppComponents.instance = sessionManager;
                    }
                }
            }
            sessionManager.getCheckpointStore().write();
            // The counters are reset only after the store write returns. A failed write jumps to
            // the catch and leaves both counters unchanged, so the next trigger retries.
            eventCount.set(0);
            lastCheckpointTime.set(System.currentTimeMillis());

            Verbose.LogTag successTag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Checkpoint written successfully", Verbose.LogLevel.DEBUG, successTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Failed to write checkpoint: " + e.getMessage(),
                            Verbose.LogLevel.ERROR, tag);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * A second call only logs and returns, leaving the existing schedule in place. Otherwise start
     * resets both counters so the first time check measures from now. It then creates a
     * single-thread scheduler that runs the time check after 120000 ms and every 120000 ms after
     * that.
     */
    public void start() {
        if (running) {
            Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.Companion.logInternal("Checkpoint manager already running", Verbose.LogLevel.DEBUG, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        running = true;
        lastCheckpointTime.set(System.currentTimeMillis());
        eventCount.set(0);

        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduledTask = scheduler.scheduleAtFixedRate(
                new CheckpointTask(this, 0), CHECKPOINT_INTERVAL_MS, CHECKPOINT_INTERVAL_MS, TimeUnit.MILLISECONDS
        );

        Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("Checkpoint manager started (event threshold: 50, time threshold: 120000ms)",
                        Verbose.LogLevel.DEBUG, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
