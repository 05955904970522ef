/*
 * Worker thread that drives a list of thumbnail collectors. collectFirstFrames asks the collectors
 * for first frames. applyCollectResult turns each video's time range into a range of thumbnail
 * indices and asks the collectors to decode those indices. In both cases the collectors are tried
 * in order until one succeeds, and an IOException is posted to the sender as message 3 when every
 * one fails. stopCollection and interrupt halt the decoders through the volatile stopped flag.
 * onLoopExit destroys the collectors and drops the pending plan.
 */
package com.fenriro.sdk.ve.thumbs;

import Fl.w_2;

import app.worker2.BaseWorkThread;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThumbCollectorThread extends BaseWorkThread {

    static {
        // Loads the native library once, when the class is first initialised and before any
        // instance exists.
        System.loadLibrary("native-ve-sdk");
    }

    public final Context context;
    public final ThumbMessageSender sender;

    public volatile ThumbRequestParams requestParams;
    /**
     * Holds the meta that applyCollectResult matches with collect results; applyCollectResult
     * returns at once while it is null, and onLoopExit clears it.
     */
    public ResultVideoThumbsMeta pendingPlan;
    public List<ThumbCollector> collectors = w_2.a;

    public LinkedHashMap collectedThumbs = new LinkedHashMap<>();

    /**
     * Holds the last index ranges passed to the collectors; stopCollection resets it to its
     * initial value so a repeated request is decoded again.
     */
    public Object collectIndices = w_2.a;
    /**
     * Volatile so a stop set from another thread is seen by the decode loop; applyCollectResult
     * resets it to false at its start.
     */
    public volatile boolean stopped;
    /**
     * Set only for the span of collectFirstFrames; stopCollection does nothing while it is true.
     */
    public boolean collecting;

    public final U3.n_2 retryRunnable = new U3.n_2(this, 20);

    public ThumbCollectorThread(Context context, ThumbMessageSender sender) {
        super("ThumbCollectorThread");
        Ul.l.f(context, "context");
        Ul.l.f(sender, "sender");
        this.context = context;
        this.sender = sender;
    }

    @Override
    public final Handler createHandler() {
        return new ThumbCollectorHandler(this);
    }

    @Override
    public final void interrupt() {
        // Halts the decoders, then removes every pending message and callback on the sender
        // handler before the thread itself is interrupted.
        stopCollection();
        ((ThumbSenderHandler) this.sender).removeCallbacksAndMessages(null);
        super.interrupt();
    }

    @Override
    public final void onLoopExit() {
        Log.d("ThumbCollectorThread", "postRunClear");
        // Each collector's destroy runs before the list reference is replaced.
        Iterator iter = this.collectors.iterator();
        while (iter.hasNext()) {
            ThumbCollector collector = (ThumbCollector) iter.next();
            ((FFmpegThumbCollector) collector).destroy();
        }
        this.collectors = w_2.a;
        this.pendingPlan = null;
    }

    public final void collectFirstFrames() {
        this.collecting = true;
        Iterator iterator = this.collectors.iterator();
        // Holds collectors that returned false; breaking out on interruption adds nothing, so an
        // interruption is not counted as a failure.
        Collection failed = new ArrayList();
        // Collectors are tried in order until one of them succeeds
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ThumbCollector collector = (ThumbCollector) element;
            if (this.isInterrupted() || ((FFmpegThumbCollector) collector).collectFirstFrames()) {
                break;
            }
            failed.add(element);
        }
        List failedCollectors = (List) failed;

        int failedCount = failedCollectors.size();
        // The error is posted only when the failed count equals the collector count, which also
        // holds for an empty collector list (0 equals 0).
        if (failedCount == this.collectors.size()) {
            IOException error = new IOException("Cannot collect part of thumbs");
            Handler handler = (ThumbSenderHandler) this.sender;
            handler.sendMessage(handler.obtainMessage(3, error));
        }
        this.collecting = false;
        Ul.l.f("First frames collected, failed: " + failedCount, "message");
    }

    /**
     * Computes a thumbnail index range per video from the pending plan and the collect result,
     * then decodes those indices unless they match the last ones sent.
     */
    public final void applyCollectResult(ArrayList collectResult) {
        this.stopped = false;
        this.collecting = false;

        ResultVideoThumbsMeta plan = this.pendingPlan;

        if (plan == null) {
            return;
        }

        List current;
        List meta = plan.videoRangesThumbsMeta;
        // When the result count differs from the plan's meta count, the indices fall back to w_2.a
        // and no ranges are computed.
        if (meta.size() != collectResult.size()) {
            current = w_2.a;
        } else {
            List zipped = Fl.o_2.y0(meta, collectResult);
            List thumbBlockRanges = new ArrayList(Fl.p_2.e(zipped, 10));

            for (Object element : zipped) {
                El.l pair = (El.l) element;
                SingleVideoRangeThumbsMeta thumbsMeta = (SingleVideoRangeThumbsMeta) pair.a;
                kotlin.ranges.LongRange videoRange = (kotlin.ranges.LongRange) pair.b;

                // The duration arrives in microseconds and is turned into milliseconds so it can
                // be compared with the requested range.
                long durationMs = TimeUnit.MICROSECONDS.toMillis(thumbsMeta.durationMicroSec);
                kotlin.ranges.LongRange fullRange = new kotlin.ranges.LongRange(0L, durationMs);
                Ul.l.f(videoRange, "<this>");
                // Intersection of the requested range with [0, duration]
                kotlin.ranges.LongRange inter;
                // Clamps the range to [0, duration]; a range that ends before 0 or starts after
                // the duration becomes empty. For example, a duration of 10000 and a range of
                // -500..12000 give 0..10000.
                if (videoRange.getLast() >= 0L) {
                    long rangeStart = videoRange.getFirst();
                    long fullEnd = fullRange.getLast();
                    if (rangeStart <= fullEnd) {
                        long limitedFrom = videoRange.getFirst();
                        long limitedTo;
                        if (limitedFrom < 0) {
                            limitedFrom = 0;
                        }
                        if (videoRange.getLast() > fullRange.getLast()) {
                            limitedTo = fullRange.getLast();
                        } else {
                            limitedTo = videoRange.getLast();
                        }
                        inter = new kotlin.ranges.LongRange(limitedFrom, limitedTo);
                    } else {
                        inter = kotlin.ranges.LongRange.Companion.getEMPTY();
                    }
                } else {
                    inter = kotlin.ranges.LongRange.Companion.getEMPTY();
                }

                kotlin.ranges.IntRange thumbRange;
                if (inter.isEmpty()) {
                    thumbRange = kotlin.ranges.IntRange.Companion.getEMPTY();
                } else {
                    // Each thumb spans duration / thumbsCount; 10000 ms with 5 thumbs gives 2000,
                    // so 2000..10000 floors to indices 1..5.
                    double rulerWidth = (double) durationMs / thumbsMeta.thumbsCount;
                    int fromIndex = (int) Math.floor((double) inter.getFirst() / rulerWidth);
                    int toIndex = (int) Math.floor((double) inter.getLast() / rulerWidth);
                    thumbRange = new kotlin.ranges.IntRange(fromIndex, toIndex);
                }

                thumbBlockRanges.add(thumbRange);
            }

            current = thumbBlockRanges;
        }

        List indices = current;

        // Indices are stored before decoding, so a later call with a matching list skips the work.
        if (!Ul.l.a(this.collectIndices, indices)) {
            this.collectIndices = indices;
            Ul.l.f("Collect indices = " + indices, "message");
            Iterator iterator = this.collectors.iterator();
            Collection failed = new ArrayList();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ThumbCollector collector = (ThumbCollector) element;
                // Stops at the first collector that decodes successfully, or as soon as a stop or
                // interrupt is seen.
                if (this.stopped || this.isInterrupted() || ((FFmpegThumbCollector) collector).decodeThumbnails(indices)) {
                    break;
                }
                failed.add(element);
            }
            List failedCollectors = (List) failed;
            int failedCount = failedCollectors.size();
            if (failedCount == this.collectors.size()) {
                IOException error = new IOException("Cannot collect part of thumbs");
                Handler handler = (ThumbSenderHandler) this.sender;
                handler.sendMessage(handler.obtainMessage(3, error));
            }
            Ul.l.f("Collected, failed: " + failedCount, "message");
            return;
        }
    }

    /**
     * When not collecting, sets the stop flag, resets collectIndices, and interrupts each
     * collector's decoder.
     */
    public final void stopCollection() {
        if (!this.collecting) {
            Log.d("ThumbCollectorThread", "stopCollection");
            this.stopped = true;
            this.collectIndices = w_2.a;
            for (ThumbCollector collector : this.collectors) {
                ((FFmpegThumbCollector) collector).interruptDecoder();
            }
        }
    }
}
