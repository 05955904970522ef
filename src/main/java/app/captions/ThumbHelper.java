/*
 * Drives thumbnail loading for a run of clips through the thumbs SDK's collector handler.
 * updateByVideoPosition does nothing until config is set; it creates the loader once, sends a
 * request covering every clip's full source duration, resets the collector when the request is
 * accepted, and then calls loadByPosition. loadByPosition widens a window around the playback
 * position and turns it into one range per clip in that clip's source time, handing the list to
 * the loader. speedFactor scales the window, and callback is given to the loader when it is
 * created.
 */
package app.captions;

import android.content.Context;
import android.util.Log;

import app.editor4.EditorConfig;
import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;

public final class ThumbHelper {
    /**
     * Passed into the loader built in updateByVideoPosition.
     */
    public final ThumbsCallback callback = new ThumbsCallback(this, 0);
    public final Context context;
    public com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig config;
    public com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbLoader;
    public final rn.Z_2 rangeFlow = rn.FlowBuilders.a(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 2);
    /**
     * The window size is multiplied by 1 / speedFactor, so 2.0 halves it before the one-minute
     * floor applies.
     */
    public double speedFactor = 1.0d;
    public final androidx.lifecycle.O_2 thumbsLiveData = new androidx.lifecycle.O_2();
    public final EditorConfig source;

    public final void loadByPosition(List<VideoRecordRange> list, long positionMs) {
        com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig thumbsConfig = this.config;
        // Without config nothing is computed; updateByVideoPosition checks the same field and
        // skips all its work too.
        if (thumbsConfig == null) {
            Log.w("ThumbHelper", "Cannot load thumbs: config is not set!", null);
            return;
        }
        // Window around the position: at least one minute, scaled by speed, widened by half
        double size = 1.0 / this.speedFactor;
        long ceil = (long) Math.ceil(thumbsConfig.d * size);
        if (ceil < 60000L) {
            ceil = 60000L;
        }
        // ceil * 1.5f goes through Wl.a_2.j to give the half width, so with the 60000 floor the
        // window spans 90000 on either side before that call.
        long halfWindow = Wl.a_2.j(ceil * 1.5f);
        // A position closer to zero than halfWindow makes rangeStart negative; the clamp below
        // keeps from at the clip start.
        long rangeStart = positionMs - halfWindow;
        long rangeEnd = positionMs + halfWindow;
        Iterable<VideoRecordRange> iterable = list;
        ArrayList arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
        // Accumulates playback durations, so each clip's start and end are measured on the joined
        // timeline.
        long videoStart = 0L;
        // Map the window onto each video's own timeline; videos outside it get an empty range
        for (VideoRecordRange videoRecordRange : iterable) {
            long videoEnd = videoStart + videoRecordRange.getPlaybackDurationMs();
            kotlin.ranges.LongRange range;
            // The overlap test is inclusive, so a video that only touches a window edge gets a
            // zero-length range rather than kotlin.ranges.LongRange.Companion.getEMPTY().
            if (videoEnd >= rangeStart && videoStart <= rangeEnd) {
                // With rangeStart 10000, rangeEnd 190000 and clips of 50000 and 200000 ms, the
                // first clip gives 10000 to 50000 and the second (videoStart 50000, videoEnd
                // 250000) gives 0 to 140000, each then shifted by its playFromMs.
                long from = (rangeStart < videoStart ? videoStart : rangeStart) - videoStart;
                if (rangeEnd <= videoEnd) {
                    videoEnd = rangeEnd;
                }
                long to = videoEnd - videoStart;
                long trimStartMs = videoRecordRange.playFromMs;
                // The offsets are relative to the clip's playback start, so adding playFromMs
                // moves them into the clip's source time.
                range = new kotlin.ranges.LongRange(from + trimStartMs, to + trimStartMs);
            } else {
                range = kotlin.ranges.LongRange.Companion.getEMPTY();
            }
            // Advanced only after the range is built, so the next clip starts where this one
            // ended.
            videoStart += videoRecordRange.getPlaybackDurationMs();
            arrayList.add(range);
        }
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = this.thumbLoader;
        if (thumbCollectorHandler != null) {
            // With no loader yet the computed ranges are dropped; updateByVideoPosition creates
            // one before calling here.
            thumbCollectorHandler.g(arrayList);
        }
    }

    public final void updateByVideoPosition(List<VideoRecordRange> list, long positionMs) {
        com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig thumbsConfig = this.config;
        if (thumbsConfig != null) {
            // Created on the first call with config set and reused by later calls and by
            // loadByPosition.
            if (this.thumbLoader == null) {
                this.thumbLoader = (com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase) new com.fenriro.sdk.ve.thumbs.k_2(this.context,
                        new com.fenriro.sdk.ve.thumbs.r_2(this.callback)).m();
            }
            Iterable<VideoRecordRange> iterable = list;
            ArrayList arrayList = new ArrayList<>(Fl.p_2.e(iterable, 10));
            for (VideoRecordRange videoRecordRange : iterable) {
                Object emptyRange = kotlin.ranges.LongRange.Companion.getEMPTY();
                arrayList.add(new com.fenriro.sdk.ve.thumbs.m(videoRecordRange.mediaId, videoRecordRange.sourceUri,
                        new kotlin.ranges.LongRange(0L, videoRecordRange.durationMs), videoRecordRange.rotation));
            }
            com.fenriro.sdk.ve.thumbs.ListThumbRequestParams thumbRequestParams = new com.fenriro.sdk.ve.thumbs.ListThumbRequestParams(thumbsConfig, arrayList);
            com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = this.thumbLoader;
            // Only a true result from j resets the collector; a null loader counts as false.
            if (thumbCollectorHandler == null ? false : thumbCollectorHandler.j(thumbRequestParams)) {
                com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler2 = this.thumbLoader;
                if (thumbCollectorHandler2 != null) {
                    // q() runs on the object from d() before i(c_2.a) goes to the handler, and a
                    // null from d() skips only the q() call.
                    com.fenriro.sdk.ve.thumbs.k_2 thumbCollectorThread = (com.fenriro.sdk.ve.thumbs.k_2) thumbCollectorHandler2.d();
                    if (thumbCollectorThread != null) {
                        thumbCollectorThread.q();
                    }
                    thumbCollectorHandler2.i(com.fenriro.sdk.ve.thumbs.c_2.a);
                }
            }
            // Runs whether or not the request was accepted, so the position window is pushed on
            // each call once config is set.
            loadByPosition(list, positionMs);
        }
    }

    public ThumbHelper(EditorConfig editorConfig, Context context) {
        this.source = editorConfig;
        this.context = context;
    }
}
