/*
 * Timeline controller for the video trim sheet. Most playback, effect and selection calls do
 * nothing, and the position, end, duration, label and aspect queries return fixed answers. The
 * calls that do work are setPosition, seekTo and setTrack. setPosition slides a window the size of
 * the duration limit along the video and stores it in the sheet's player field, seekTo resets
 * player to the range from getViewModel, and setTrack asks the editor's thumb helper for
 * thumbnails of that range. Each notification casts the sheet's listener to
 * TemplateEditorFragment2.
 */
package app.captions2;

import android.util.Log;

import app.captions.ThumbHelper;
import app.common.kotlin.Intrinsics;
import app.editor4.ThumbParams;
import app.timeline.TimelineDragType;
import app.transition.TransitionData;
import collections.CollectionUtils;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import app.core2.VideoMapper;
import editor.model.TimedVideo;
import editor.model.VideoRecordRange;
import effects.timed.TimelineItem;
import java.util.Iterator;
import template.editor.TemplateEditorFragment2;
import template.editor.TemplateEditorViewModel;

public final class TrimPlaybackListener implements TimelineController {
    public final VideoTrimBottomSheet fragment;

    /** The timeline view's current zoom, as setZoom last set it. */
    public int zoom;

    @Override
    public final void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public TrimPlaybackListener(VideoTrimBottomSheet videoTrimBottomSheet) {
        this.fragment = videoTrimBottomSheet;
    }

    @Override
    public final void addCaption(TransitionData transitionData) {
    }

    @Override
    public final void addEffect(TimelineItem timelineItem) {
    }

    @Override
    public final void addVideo(VideoRecordRange videoRecordRange) {
    }

    @Override
    public final void applyEffect(TimelineDragType timelineDragType, TimelineItem timelineItem) {
        // Rejects a null action even though nothing else happens.
        Intrinsics.checkNotNullParameter(timelineDragType, "action");
    }

    @Override
    public final void clearSelection() {
    }

    @Override
    public final String formatTime(long j) {
        // Returns an empty label for every time value.
        return "";
    }

    @Override
    public final float getAspectRatio() {
        // Always reports the aspect ratio of the 9:16 setting, whatever the video.
        return (float) EditorAspectSettings._9_16.INSTANCE.getAspectRatio().getAspect();
    }

    @Override
    public final long getDurationMs() {
        return 0L;
    }

    @Override
    public final long getEndMs() {
        return 0L;
    }

    @Override
    public final long getPositionMs() {
        // Position is fixed at 1000 ms no matter what has happened.
        return 1000L;
    }

    @Override
    public final long getStartMs() {
        BottomSheetFactory bottomSheetFactory = VideoTrimBottomSheet.Companion;
        // Returns the full duration of the range from getViewModel.
        return this.fragment.getViewModel().durationMs;
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final void pause() {
        // Pausing only marks the sheet dirty.
        this.fragment.isDirty = true;
    }

    @Override
    public final void removeEffect(TimelineItem timelineItem) {
    }

    @Override
    public final void removeVideo(VideoRecordRange videoRecordRange) {
    }

    @Override
    public final void seekTo(long j) {
        BottomSheetFactory bottomSheetFactory = VideoTrimBottomSheet.Companion;
        VideoTrimBottomSheet videoTrimBottomSheet = this.fragment;
        // Restores the range from getViewModel into player and reports it with both flags false.
        videoTrimBottomSheet.player = videoTrimBottomSheet.getViewModel();
        TrimCallbacks trimCallbacks = videoTrimBottomSheet.listener;
        if (trimCallbacks != null) {
            VideoRecordRange viewModel = videoTrimBottomSheet.getViewModel();
            ((TemplateEditorFragment2) trimCallbacks).handleTrimVideoChanged(viewModel, false, false);
        }
    }

    @Override
    public final void selectEffect(TimelineItem timelineItem) {
    }

    @Override
    public final void selectVideo(VideoRecordRange videoRecordRange) {
    }

    @Override
    public final void setPosition(long j, boolean z) {
        VideoTrimBottomSheet videoTrimBottomSheet = this.fragment;
        VideoRecordRange videoRecordRange = videoTrimBottomSheet.player;
        if (videoRecordRange == null) {
            // Without a current range, a warning is logged and nothing is sent or stored.
            Log.w("VEV2Trim", "Video is not set!", null);
            return;
        }
        // Two times are computed: the smaller of the player's duration minus the limit and j, and
        // the smaller of the original duration and j plus the limit. For example, a 10000 ms video
        // with a 3000 ms limit and j = 8000 gives 7000 and 10000, so the window stays inside the
        // video.
        VideoRecordRange trimmedVideo = VideoRecordRange.copy$default(videoRecordRange, null, null, Math.min(videoRecordRange.durationMs - videoTrimBottomSheet.getDurationLimit(), j), Math.min(videoTrimBottomSheet.getViewModel().durationMs, videoTrimBottomSheet.getDurationLimit() + j), null, null, 0.0f, 65439);
        TrimCallbacks trimCallbacks = videoTrimBottomSheet.listener;
        if (trimCallbacks != null) {
            ((TemplateEditorFragment2) trimCallbacks).handleTrimVideoChanged(trimmedVideo, true, z);
        }
        // The new range is stored only after the listener has been told, so during that call the
        // sheet's player still holds the previous range.
        videoTrimBottomSheet.player = trimmedVideo;
    }

    @Override
    public final void setTrack(ThumbParams thumbParams) {
        Intrinsics.checkNotNullParameter("onLoadThumbs params = " + thumbParams, "message");
        VideoTrimBottomSheet videoTrimBottomSheet = this.fragment;
        TrimCallbacks trimCallbacks = videoTrimBottomSheet.listener;
        if (trimCallbacks != null) {
            VideoRecordRange video = videoTrimBottomSheet.getViewModel();
            TemplateEditorFragment2 editorFragment = (TemplateEditorFragment2) trimCallbacks;
            Intrinsics.checkNotNullParameter(video, "video");
            TemplateEditorViewModel viewModel = editorFragment.getViewModel();
            ThumbHelper thumbHelper = viewModel.thumbHelper;
            // Searches the editor's selected videos for the first one whose media id matches the
            // sheet's video.
            Iterator iterator = ((Iterable) CollectionUtils.toList(viewModel.videoSelection.videos)).iterator();
            com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig newParams;
            Object next;
            do {
                boolean hasNext = iterator.hasNext();
                newParams = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((TimedVideo) next).video.mediaId, video.mediaId));
            TimedVideo timedVideo = (TimedVideo) next;
            // If a match is found, its positionMs is scaled by 1.05, so 4000 gives 4200; if none
            // is found, the view model's pageSizeIndex.itemCount is used instead.
            long targetScreenDurationMs = timedVideo == null ? viewModel.pageSizeIndex.itemCount : (long) (timedVideo.positionMs * 1.05);
            Intrinsics.checkNotNullParameter("requestVideoThumbsForTrimming targetScreenDurationMs = " + targetScreenDurationMs + ", params = " + thumbParams, "message");
            thumbHelper.getClass();
            Intrinsics.checkNotNullParameter("setParamsFillEntireScreen = " + thumbParams, "message");
            double scale;
            // The images per screen are multiplied by the scale, so 8 images at scale 1.5 gives
            // 12.0.
            com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig params = new com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig(thumbParams.imageWidth, thumbParams.imageHeight,
                    thumbParams.numImagesPerScreen * (scale = thumbParams.scale), targetScreenDurationMs, true);
            // The helper is reconfigured only when the new config differs from the stored one or
            // no thumb loader exists; then the scale becomes its speed factor and thumbnails are
            // updated from position 0.
            if (!params.equals(thumbHelper.config) || thumbHelper.thumbLoader == null) {
                newParams = params;
            }
            if (newParams != null) {
                thumbHelper.speedFactor = scale;
                thumbHelper.config = newParams;
                thumbHelper.updateByVideoPosition(CollectionUtils.listOf(video), 0L);
            }
            // Loading from position 0 is requested on every call with a listener, whether or not
            // the config changed.
            thumbHelper.loadByPosition(CollectionUtils.listOf(VideoMapper.toThumbVideo(video)), 0L);
        }
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void updateEffect(TimelineItem timelineItem) {
    }
}
