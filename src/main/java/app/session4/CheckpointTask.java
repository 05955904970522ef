/*
 * Runnable that CheckpointManager hands to its scheduler; taskId selects between the periodic time
 * check and an event-count write.
 */
package app.session4;

import com.uxcam.screenaction.log.Verbose;
import kotlin.jvm.internal.Intrinsics;

public final class CheckpointTask implements Runnable {
    /** 0 runs the periodic time check; any other value writes an event-count checkpoint. */
    public final int taskId;
    public final CheckpointManager manager;

    public CheckpointTask(CheckpointManager manager, int taskId) {
        this.taskId = taskId;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                CheckpointManager checkpointManager = this.manager;
                // The periodic run catches and logs every exception, because a
                // ScheduledExecutorService cancels all later runs of a fixed-rate task once one
                // run throws.
                try {
                    checkpointManager.checkTimeThreshold();
                } catch (Exception e) {
                    Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal("Error in checkpoint task: " + e.getMessage(),
                                    Verbose.LogLevel.ERROR, tag);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                CheckpointManager checkpointManager = this.manager;
                // Throws if manager is null. writeCheckpoint catches its own failures, so this
                // path needs no try.
                Intrinsics.checkNotNullParameter(checkpointManager, "this$0");
                checkpointManager.writeCheckpoint("event_count_threshold");
                return;
            }
        }
    }
}
