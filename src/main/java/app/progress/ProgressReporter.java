package app.progress;

import app.delegate.AndroidPaintDelegate;

import kotlin.jvm.internal.Ref.LongRef;

/**
 * The progress of one track of a video export on the whole exported timeline (kind 4, made by
 * app.export2.ExportTask2 for each clip): a position within the track, in ms, is moved by the
 * track's start (trackStartNs, in ns, read at each report) and taken as a share of the timeline's
 * duration (totalDurationMs). percent holds the last share, from 0 to 100, told to the listener.
 */
public final class ProgressReporter {
    public final LongRef trackStartNs;
    public final long totalDurationMs;
    public final AndroidPaintDelegate listener;
    public final int kind;
    public volatile int percent;

    public ProgressReporter(LongRef trackStartNs, long totalDurationMs, AndroidPaintDelegate listener, int kind) {
        this.trackStartNs = trackStartNs;
        this.totalDurationMs = totalDurationMs;
        this.listener = listener;
        this.kind = kind;
    }

    /** positionMs is the position within this track; an empty timeline counts as done. */
    public void onProgress(int positionMs) {
        long timelineMs = this.trackStartNs.element / 1_000_000L + positionMs;
        int value = this.totalDurationMs > 0 ? (int) (timelineMs * 100 / this.totalDurationMs) : 100;
        this.percent = Math.max(0, Math.min(100, value));
        this.listener.onProgress(this.percent);
    }
}
