/*
 * Collects encoding counters that other code increments; AtomicLong lets several threads update
 * them. When a session completes, it derives the duration and the average encode time, logs them,
 * and sends a ProcessLockHolder event carrying every value. The event is dispatched with code 1 on
 * success and 2 on failure.
 */
package app.session4;

import android.util.Log;

import app.channel.ProcessLockHolder;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Telemetry for encoding operations.
 * Tracks frames, timing, failures, and fallbacks.
 */
public final class EncodingTelemetry {
    private static final String TAG = "EncodingTelemetry";

    public final AtomicLong frameCount = new AtomicLong(0);
    public final AtomicLong totalEncodeTime = new AtomicLong(0);
    public final AtomicLong failureCount = new AtomicLong(0);
    public final AtomicLong fallbackCount = new AtomicLong(0);
    public final AtomicLong droppedFrameCount = new AtomicLong(0);

    /**
     * Must be set before recordSessionComplete. If left at 0, the reported duration equals the
     * current epoch milliseconds.
     */
    public long sessionStartMillis;
    public EncoderBackend selectedBackend;
    public EncoderBackend fallbackBackend;
    public final AtomicLong recoverySuccess;
    public final AtomicLong pendingFrameCount;

    /**
     * Only recoverySuccess and pendingFrameCount are assigned here. The other counters get their
     * values from the field initializers.
     */
    public EncodingTelemetry() {
        // Counters that are created but never stored
        new AtomicLong(0);
        new AtomicLong(0);
        new AtomicLong(0);
        recoverySuccess = new AtomicLong(0);
        new AtomicLong(0);
        new AtomicLong(0);
        new AtomicLong(0);
        pendingFrameCount = new AtomicLong(0);
    }

    public void recordSessionComplete(long fileSize, boolean successful) {
        long duration = System.currentTimeMillis() - sessionStartMillis;
        // Integer division: 125 ms over 10 frames gives 12. With zero frames the average is 0 and
        // no division happens.
        long avgTime = frameCount.get() > 0 ? totalEncodeTime.get() / frameCount.get() : 0;

        Log.d(TAG, "recordSessionComplete: successful=" + successful +
                ", fileSize=" + fileSize + ", duration=" + duration +
                "ms, frames=" + frameCount.get() + ", avgEncodeTime=" + avgTime + "ms");

        ProcessLockHolder event = new ProcessLockHolder(20);
        // primary is cast to String, so the holder built with 20 must hold a string. replace
        // changes the text only where the placeholder occurs.
        event.primary = ((String) event.primary).replace("#event#", "Encoding Session Complete");
        event.putEntry("site_of_error", "EncodingTelemetry::recordSessionComplete()");
        event.putEntry("successful", String.valueOf(successful));
        // A backend that was never set is reported as "unknown" when selected and as "none" for
        // the fallback.
        event.putEntry("selected_backend", selectedBackend != null ? selectedBackend.name() : "unknown");
        event.putEntry("fallback_backend", fallbackBackend != null ? fallbackBackend.name() : "none");
        event.putEntry("session_duration_ms", String.valueOf(duration));
        event.putEntry("frame_count", String.valueOf(frameCount.get()));
        event.putEntry("average_encode_time_ms", String.valueOf(avgTime));
        event.putEntry("total_failures", String.valueOf(failureCount.get()));
        event.putEntry("total_fallbacks", String.valueOf(fallbackCount.get()));
        event.putEntry("file_size_bytes", String.valueOf(fileSize));

        if (successful) {
            event.dispatchMethodCall(1);
        } else {
            event.dispatchMethodCall(2);
        }
    }

    /** The same report, under the name the recording-failure path calls it by. */
    public void recordSessionComplete2(long fileSize, boolean successful) {
        recordSessionComplete(fileSize, successful);
    }
}
