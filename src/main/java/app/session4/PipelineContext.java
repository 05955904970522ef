/*
 * Holds the producers, screen tracker, config and epoch for one frame pipeline, and records its
 * creation time on the uptime clock. close releases these exactly once. It checks the volatile
 * closed flag without a lock, then again inside synchronized(this), so only one caller sets closed
 * and clears isReady before the release steps run. Exceptions from the release steps are caught,
 * and they are logged only when verbose and debug logging are both on, so they do not leave close.
 */
package app.session4;

import android.os.SystemClock;

import app.media5.TaskHolder;

import com.uxcam.screenaction.log.Verbose;

import java.io.Closeable;

public final class PipelineContext implements Closeable {
    public final TaskHolder bitmapProducer;
    /**
     * SystemClock.uptimeMillis does not advance during deep sleep, so this value only suits
     * intervals within the current boot, not wall-clock time.
     */
    public final long createdAtMs;
    /**
     * May be null; hashCode adds 0 for it in that case.
     */
    public final TaskHolder secondaryProducer;
    public final ScreenTransitionTracker screenContextProvider;

    public final long epoch;
    public final FramePipelineConfig config;
    public volatile boolean isReady;
    /**
     * Read without the lock as a fast path in close; the deciding check is the one made under
     * synchronized(this).
     */
    public volatile boolean closed;

    public PipelineContext(
            ScreenTransitionTracker screenContextProvider,
            TaskHolder bitmapProducer,
            TaskHolder secondaryProducer,
            FramePipelineConfig config,
            long epoch
    ) {
        this.screenContextProvider = screenContextProvider;
        this.bitmapProducer = bitmapProducer;
        this.secondaryProducer = secondaryProducer;
        this.config = config;
        this.epoch = epoch;
        this.createdAtMs = SystemClock.uptimeMillis();
    }

    @Override
    public final void close() {
        if (!closed) {
            synchronized(this) {
                // Checked again under the lock because another thread may have closed the context
                // between the two reads; without this second check, the release steps could run
                // twice.
                if (closed) {
                    return;
                }
                closed = true;
                isReady = false;
            }
            // Release runs after leaving the synchronized block, so the lock is not held while
            // resources close.
            try {
                bitmapProducer.getClass();
            } catch (Exception e) {
                Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
                if (Verbose.verboseEnabled) {
                    if (Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal("Error releasing bitmap producer: " + e.getMessage(), Verbose.LogLevel.WARNING, tag);
                        } catch (Exception logEx) {
                            logEx.printStackTrace();
                        }
                    }
                }
            }
            // Runs even when the step above threw, since each step has its own catch.
            try {
                screenContextProvider.close();
            } catch (Exception e) {
                Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
                if (Verbose.verboseEnabled) {
                    if (Verbose.debugEnabled) {
                        try {
                            Verbose.Companion.logInternal("Error closing screen context provider: " + e.getMessage(), Verbose.LogLevel.WARNING, tag);
                        } catch (Exception logEx) {
                            logEx.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipelineContext)) {
            return false;
        }
        PipelineContext that = (PipelineContext) other;
        // Covers every constructor argument and the creation time but not isReady or closed, so
        // calling close does not change equality.
        if (!Ul.l.a(this.screenContextProvider, that.screenContextProvider)) {
            return false;
        }
        if (!Ul.l.a(this.bitmapProducer, that.bitmapProducer)) {
            return false;
        }
        if (!Ul.l.a(this.secondaryProducer, that.secondaryProducer)) {
            return false;
        }
        if (!Ul.l.a(this.config, that.config)) {
            return false;
        }
        if (this.epoch != that.epoch) {
            return false;
        }
        return this.createdAtMs == that.createdAtMs;
    }

    @Override
    public final int hashCode() {
        // Chains the tracker, bitmapProducer, secondaryProducer (0 when null) and config,
        // multiplying by 31 at each step; the epoch is then folded in by SessionUtils.encodeLong,
        // and the creation time's hash is added last.
        int result = this.screenContextProvider.hashCode();
        result = (this.bitmapProducer.hashCode() + result * 31) * 31;
        TaskHolder producer = this.secondaryProducer;
        result = (result + (producer == null ? 0 : producer.hashCode())) * 31;
        result = SessionUtils.encodeLong(this.epoch, (this.config.hashCode() + result) * 31);
        return Long.hashCode(this.createdAtMs) + result;
    }

    @Override
    public final String toString() {
        // Shows the epoch, config and both flags, and leaves out the producers and the tracker.
        StringBuilder sb = new StringBuilder("PipelineContext(epoch=");
        sb.append(this.epoch);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", isReady=");
        sb.append(this.isReady);
        sb.append(", closed=");
        sb.append(this.closed);
        sb.append(')');
        return sb.toString();
    }
}
