/*
 * Handler owned by a ThumbCollectorThread that turns queued ThumbRequest messages into work on
 * that thread. Callers enqueue through the public methods, which first cancel queued or running
 * work that the new request makes stale; handleMessage then dispatches by request type. A params
 * request rebuilds the whole plan: thumb counts for each video, a ResultVideoThumbsMeta sent to
 * the event handler, the bitmap lists for each uuid (keeping bitmaps already collected), and the
 * collectors' parameters. Until a params request has set the plan, CollectAll collects only first
 * frames.
 */
package com.fenriro.sdk.ve.thumbs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.MapUtils;
import errors.IllegalResultException;
import functions.Function0;
import looper.WeakHandler;
import ranges.TimeRange;
import tuples.Pair2;
import app.worker2.BaseWorkThread;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThumbCollectorHandler extends ThumbCollectorHandlerBase {

    public Function0 currentCallback;

    // The message "what" encodes the request kind: 4 params, 1 first frames, 3 stop, 2 collect
    public final void enqueueRequest(ThumbRequest request) {
        // Every other ThumbRequest, CollectAll and CollectRange included, is sent as 2, so
        // removeMessages(2) drops both kinds.
        sendMessage(obtainMessage(request instanceof SetParamsRequest ? 4 : request instanceof CollectFirstFramesRequest ? 1 : request instanceof StopRequest ? 3 : 2, request));
    }

    /**
     * Clearing the queue before posting StopRequest leaves the stop as the only pending message.
     * Interrupting the owner makes ThumbnailDecodeCallback ignore later decoded frames.
     */
    public final void release() {
        this.currentCallback = null;
        removeCallbacksAndMessages(null);
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) getOwner();
        if (thumbCollectorThread != null) {
            thumbCollectorThread.interrupt();
        }
        enqueueRequest(StopRequest.INSTANCE);
    }

    /**
     * Stops any running collection but keeps queued messages, so a params request that is still
     * pending runs before this collect.
     */
    public static void requestCollectAll(ThumbCollectorHandler handler) {
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) handler.getOwner();
        if (thumbCollectorThread != null) {
            thumbCollectorThread.stopCollection();
        }
        handler.enqueueRequest(new CollectAllRequest());
    }

    /**
     * Drops queued collect requests so that only the newest range list is processed; a collection
     * already running is not stopped here.
     */
    public final void requestRanges(ArrayList ranges) {
        removeMessages(2);
        enqueueRequest(new CollectRangeRequest(ranges));
    }

    /**
     * Returns false with no side effects when the params already applied on the owner are equal;
     * params still waiting in the queue are not compared. Otherwise it stops collection, clears
     * the queue, enqueues the new params and returns true.
     */
    public final boolean setRequestParams(ThumbRequestParams params) {
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) getOwner();
        if (thumbCollectorThread != null && params.equals(thumbCollectorThread.requestParams)) {
            return false;
        }
        ThumbCollectorThread thumbCollectorThread2 = (ThumbCollectorThread) getOwner();
        if (thumbCollectorThread2 != null) {
            thumbCollectorThread2.stopCollection();
        }
        // Clearing every message also drops collect requests that were built for the old plan.
        removeCallbacksAndMessages(null);
        enqueueRequest(new SetParamsRequest(params));
        return true;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages that arrive after the owner is gone, or that carry no ThumbRequest, are
        // ignored.
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) getOwner();
        if (thumbCollectorThread != null) {
            Object obj = msg.obj;
            ThumbRequest thumbRequest = obj instanceof ThumbRequest ? (ThumbRequest) obj : null;
            if (thumbRequest != null) {
                if (thumbRequest instanceof SetParamsRequest) {
                    ThumbRequestParams params = ((SetParamsRequest) thumbRequest).params;
                    // Stored first, so a later setRequestParams with equal params returns false.
                    thumbCollectorThread.requestParams = params;
                    ThumbsConfig thumbsConfig = params.config;
                    Iterable videoRequestParams = params.videoRequestParams;
                    // j11 sums every range's length in microseconds; for example, 0–2000 ms and
                    // 500–1500 ms give 3,000,000.
                    long j11 = 0L;
                    for (ThumbVideoRequestParams thumbVideoRequestParams : (Iterable<ThumbVideoRequestParams>) videoRequestParams) {
                        TimeRange timeRange = thumbVideoRequestParams.videoTimeRangeMs;
                        j11 += TimeUnit.MILLISECONDS.toMicros(timeRange.end - timeRange.start);
                    }
                    long screenDuration = TimeUnit.MILLISECONDS.toMicros(thumbsConfig.screenDurationMs);
                    // With fillEntireScreen, a total shorter than one screen reduces the span to
                    // that total; for example, 3 s of video on a 10 s screen gives 3,000,000
                    // instead of 10,000,000.
                    long duration = thumbsConfig.fillEntireScreen ? Math.min(j11, screenDuration) : screenDuration;
                    // Length of one thumb in microseconds; for example, 3,000,000 / 10 per screen
                    // = 300,000.
                    double thumbFrameSec = duration / thumbsConfig.numPerScreen;
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(videoRequestParams, 10));
                    for (ThumbVideoRequestParams thumbVideoRequestParams2 : (Iterable<ThumbVideoRequestParams>) videoRequestParams) {
                        TimeRange timeRange = thumbVideoRequestParams2.videoTimeRangeMs;
                        long micros = TimeUnit.MILLISECONDS.toMicros(timeRange.end - timeRange.start);
                        // d10 is how many thumbs the range needs; for example, 1,000,000 / 300,000
                        // ≈ 3.33 gives count 4 and remainder 0.33, while an exact 2.0 gives count
                        // 2 and remainder 1.0.
                        double d10 = micros / thumbFrameSec;
                        double d11 = d10 % 1;
                        // NaN comes from 0/0 or from an infinite d10; like an exact fit, it counts
                        // as a full last thumb.
                        if (d11 == 0.0d || Double.isNaN(d11)) {
                            d11 = 1.0d;
                        }
                        int count = (int) Math.ceil(d10);
                        arrayList2.add(new i_2(thumbVideoRequestParams2.uuid, TimeUnit.MILLISECONDS.toMicros(thumbVideoRequestParams2.videoTimeRangeMs.start), micros, count, thumbVideoRequestParams2.rotation, d11));
                    }
                    int thumbCount = 0;
                    // The plan's total is the sum of all range counts, for example 4 + 2 = 6.
                    for (SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta : (ArrayList<SingleVideoRangeThumbsMeta>) arrayList2) {
                        thumbCount += singleVideoRangeThumbsMeta.thumbsCount;
                    }
                    // The plan records the summed source length, the summed count, the ranges and
                    // the span used for one screen.
                    ResultVideoThumbsMeta resultVideoThumbsMeta2 = new ThumbsPlan(j11, thumbCount, arrayList2, duration);
                    // pendingPlan is what a later CollectAll reads to build its ranges.
                    thumbCollectorThread.pendingPlan = resultVideoThumbsMeta2;
                    // Keeps already collected thumbs of the same video, resized to the new thumb count
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
                    for (SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta3 : (ArrayList<SingleVideoRangeThumbsMeta>) arrayList2) {
                        List previousThumbs = (List) thumbCollectorThread.collectedThumbs.get(singleVideoRangeThumbsMeta3.uuid);
                        ParcelUuid uuid = singleVideoRangeThumbsMeta3.uuid;
                        int count = singleVideoRangeThumbsMeta3.thumbsCount;
                        ArrayList thumbs = new ArrayList(count);
                        // A uuid with no earlier list starts with all slots null, and old bitmaps
                        // beyond the new count are not carried over.
                        for (int index = 0; index < count; index++) {
                            thumbs.add(previousThumbs != null ? (Bitmap) CollectionUtils.getOrNull(index, previousThumbs) : null);
                        }
                        arrayList3.add(new Pair2(uuid, thumbs));
                    }
                    // A new map replaces the old one, so videos missing from this request lose
                    // their bitmaps; ThumbnailDecodeCallback later writes into these lists by
                    // index.
                    LinkedHashMap linkedHashMapCollectedThumbs = new LinkedHashMap();
                    MapUtils.putAll(linkedHashMapCollectedThumbs, arrayList3);
                    thumbCollectorThread.collectedThumbs = linkedHashMapCollectedThumbs;
                    Handler sender = (ThumbEventHandler) thumbCollectorThread.sender;
                    // Message 1 carries the new plan to the event handler.
                    sender.sendMessage(sender.obtainMessage(1, resultVideoThumbsMeta2));
                    Log.d("ThumbCollectorThread", "setRequestParams = " + resultVideoThumbsMeta2);
                    // The collector is created on the first params request and reused after that.
                    if (thumbCollectorThread.collectors.isEmpty()) {
                        thumbCollectorThread.collectors = CollectionUtils.listOf(new FFmpegThumbCollector(thumbCollectorThread.context, thumbCollectorThread.retryRunnable));
                    }
                    // zip pairs each request entry with its metadata by position; the plan list
                    // was built by iterating the same videoRequestParams in order, so the pairs
                    // line up.
                    ArrayList videoMetaPairs = CollectionUtils.zip(params.videoRequestParams, resultVideoThumbsMeta2.videoRangesThumbsMeta);
                    ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(videoMetaPairs, 10));
                    for (Pair2 pair2 : (ArrayList<Pair2>) videoMetaPairs) {
                        ThumbVideoRequestParams thumbVideoRequestParams3 = (ThumbVideoRequestParams) pair2.first;
                        SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta4 = (SingleVideoRangeThumbsMeta) pair2.second;
                        arrayList6.add(new ThumbSingleVideoParams(singleVideoRangeThumbsMeta4, thumbVideoRequestParams3));
                    }
                    // Each collector receives the full config and the parameters for every video;
                    // the cast means each one must be an FFmpegThumbCollector.
                    for (ThumbCollector thumbCollector : (List<ThumbCollector>) thumbCollectorThread.collectors) {
                        ThumbsConfig config = params.config;
                        ((FFmpegThumbCollector) thumbCollector).setParams(config, arrayList6);
                    }
                } else {
                    if (!(thumbRequest instanceof CollectAllRequest)) {
                        if (thumbRequest instanceof CollectRangeRequest) {
                            thumbCollectorThread.applyCollectResult(((CollectRangeRequest) thumbRequest).ranges);
                            return;
                        }
                        if (thumbRequest instanceof CollectFirstFramesRequest) {
                            thumbCollectorThread.collectFirstFrames();
                            return;
                        }
                        if (!(thumbRequest instanceof StopRequest)) {
                            // An unknown request type throws instead of being ignored.
                            throw new IllegalResultException(0);
                        }
                        // The stop request that release queues last ends the thread's loop
                        // (its collectors are destroyed as the loop exits).
                        thumbCollectorThread.quitLooper();
                        return;
                    }
                    // CollectAll collects first frames, then, if a plan exists, requests every
                    // planned range in full; with no plan it stops after the first frames.
                    thumbCollectorThread.collectFirstFrames();
                    ResultVideoThumbsMeta resultVideoThumbsMeta = thumbCollectorThread.pendingPlan;
                    if (resultVideoThumbsMeta != null) {
                        Iterable list = resultVideoThumbsMeta.videoRangesThumbsMeta;
                        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                        for (SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta2 : (Iterable<SingleVideoRangeThumbsMeta>) list) {
                            // Ranges run from 0 to durationMicroSec instead of starting at
                            // startOnSourceMicroSec, one per video in plan order.
                            arrayList.add(new kotlin.ranges.LongRange(0L, singleVideoRangeThumbsMeta2.durationMicroSec));
                        }
                        thumbCollectorThread.applyCollectResult(arrayList);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Unlike release, this keeps the thread running: it clears queued messages and stops the
     * running collection without posting a stop request.
     */
    public final void stopCollecting() {
        removeCallbacksAndMessages(null);
        ThumbCollectorThread thumbCollectorThread = (ThumbCollectorThread) getOwner();
        if (thumbCollectorThread != null) {
            thumbCollectorThread.stopCollection();
        }
    }

    public ThumbCollectorHandler(BaseWorkThread baseWorkThread) {
        super(baseWorkThread);
    }
}
