/*
 * Turns thumbnail-plan events from the editor timeline into view-model updates. b passes thumbnail
 * maps on to the playhead or range event flows. d handles a new plan: id 0 republishes it for the
 * trim ranges and refreshes the playhead, while other ids clamp the trim range, move the playback
 * range and publish TrimmerParams built from the plan. Errors arriving at a are ignored.
 */
package app.trimmer;

import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Range;

import androidx.lifecycle.K_2;

import app.dialog.OneShot;
import app.editor.effects.TrimRule;
import app.editor.effects.TrimmerParams;
import app.effects.coroutine.PlayState;
import editor.model.VideoRecordRange;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * id selects the behaviour: 0 feeds playheadEvents and trimRangesLive, any other id feeds
 * rangeEvents, the range update and volumeLive.
 */
public final class ThumbnailCallback implements com.fenriro.sdk.ve.thumbs.ThumbsPlanListener {
    public final int id;
    public final VideoTrimmerViewModel viewModel;

    public ThumbnailCallback(VideoTrimmerViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    private final void logFailure(Throwable it) {
    }

    private final void reportFailure(Throwable it) {
    }

    /**
     * Failures are swallowed: nothing is logged and no state changes.
     */
    @Override
    public final void a(Throwable it) {
        int id = this.id;
    }

    @Override
    public final void b(Map meta) {
        switch (this.id) {
            case 0:
                {
                    // tryEmit does not suspend. If the flow cannot take the map it returns false,
                    // and the map is dropped without a retry.
                    this.viewModel.getPlayheadEvents().tryEmit(meta);
                    return;
                }
            default:
                {
                    // Only the entry Fl.o_2.I picks is used. An empty map or a null list sends
                    // Fl.w_2.a instead.
                    Map.Entry result = (Map.Entry) Fl.o_2.I((Iterable) meta.entrySet());
                    List thumbs;
                    if (result == null || (thumbs = (List) result.getValue()) == null) {
                        thumbs = Fl.w_2.a;
                    }
                    this.viewModel.getRangeEvents().tryEmit(thumbs);
                    return;
                }
        }
    }

    @Override
    public final void d(com.fenriro.sdk.ve.thumbs.ThumbsPlan thumbsMeta) {
        switch (this.id) {
            case 0:
                {
                    VideoTrimmerViewModel viewModel = this.viewModel;
                    viewModel.trimRangesLive.l(new OneShot(thumbsMeta));
                    K_2 playheadLive = viewModel.playheadLive;
                    // Re-posts the current playhead value so observers refresh against the new
                    // thumbs; before the player has reported one (the timeline's first plan comes
                    // as soon as its strip is sized) there is none to re-post.
                    if (playheadLive.d() != null) {
                        playheadLive.l(playheadLive.d());
                    }
                    return;
                }
            default:
                {
                    VideoTrimmerViewModel viewModel = this.viewModel;
                    TrimRule timeBounds = viewModel.timeBounds;
                    VideoRecordRange trimRange = viewModel.trimRange;
                    // The window starts at the trim start and is capped at maxVideoDurationMs. For
                    // example, playFromMs 2000, playToMs 70000 and a 60000 cap give [2000, 62000].
                    // Without a trim range the window is [0, 60000].
                    Range range = trimRange != null
                            ? new Range<>(Long.valueOf(trimRange.playFromMs), Long.valueOf(Math.min(trimRange.playToMs, trimRange.playFromMs + timeBounds.maxVideoDurationMs)))
                            : new Range<>(Long.valueOf(0L), Long.valueOf(timeBounds.maxVideoDurationMs));
                    // Finds the timeline index of the first record whose media id Ul.l.a matches
                    // to recordRange's. The result is -1 when none matches, and then the playback
                    // range is left alone.
                    Iterator iterator = viewModel.getTimeline().iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        ParcelUuid mediaId = ((VideoRecordRange) iterator.next()).mediaId;
                        VideoRecordRange recordRange = viewModel.recordRange;
                        if (Ul.l.a(mediaId, recordRange != null ? recordRange.mediaId : null)) {
                            break;
                        }
                        index++;
                    }
                    if (index > -1) {
                        Comparable lower = range.getLower();
                        long lowerBound = ((Number) lower).longValue();
                        // The range's lower bound is passed as the position. The flag is true for
                        // every state except PLAYING.
                        viewModel.onRangeUpdated(range, lowerBound, viewModel.playbackStateLive.d() != PlayState.PLAYING, false);
                    }
                    int totalThumbsCount = thumbsMeta.b;
                    // The minimum clip length is converted to microseconds to match the plan's
                    // total duration: 500 ms becomes 500000 µs.
                    long minItemDurationUs = TimeUnit.MILLISECONDS.toMicros(timeBounds.minItemDurationMs);
                    long totalDurationUs = thumbsMeta.a;
                    VideoRecordRange current = viewModel.recordRange;
                    // The longest selectable span is the record's duration capped at
                    // maxVideoDurationMs. A 90000 ms record with a 60000 ms cap gives 60000; with
                    // no record the span is 0.
                    long maxDurationMs = current != null ? Math.min(current.durationMs, timeBounds.maxVideoDurationMs) : 0L;
                    VideoRecordRange source = viewModel.recordRange;
                    Uri exportUri;
                    if (source == null || (exportUri = source.sourceUri) == null) {
                        exportUri = Uri.EMPTY;
                    }
                    Ul.l.c(exportUri);
                    long durationScreenScale = thumbsMeta.d;
                    // The element Fl.o_2.H picks from thumbsMeta.c must be a
                    // com.fenriro.sdk.ve.thumbs.i_2, or the cast throws.
                    double nowRemainder = ((com.fenriro.sdk.ve.thumbs.i_2) Fl.o_2.H(thumbsMeta.c)).f;
                    TrimmerParams params = new TrimmerParams(totalDurationUs, minItemDurationUs, totalThumbsCount, maxDurationMs, range, durationScreenScale, exportUri, nowRemainder);
                    viewModel.volumeLive.l(new OneShot(params));
                    return;
                }
        }
    }
}
