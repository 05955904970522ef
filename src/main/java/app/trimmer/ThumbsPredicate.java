/*
 * Acts as a one-argument callback over a VideoPlaylist, with the kind given at construction
 * choosing the behaviour. Kinds 0 and 1 both push the playlist into the view model's timeline
 * state and return Unit. Any other kind returns a Boolean telling whether one more video may be
 * added.
 */
package app.trimmer;

import app.editor4.VideoPlaylist;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mediapicker.MediaSource;

public final class ThumbsPredicate implements Tl.k_2 {
    public final int kind;
    public final VideoTrimmerViewModel viewModel;

    public ThumbsPredicate(VideoTrimmerViewModel videoTrimmerViewModel, int i) {
        this.kind = i;
        this.viewModel = videoTrimmerViewModel;
    }

    @Override
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        VideoTrimmerViewModel videoTrimmerViewModel = this.viewModel;
        // The cast happens before the switch, so an argument that is not a VideoPlaylist throws
        // for every kind.
        VideoPlaylist videoPlaylist = (VideoPlaylist) obj;
        switch (i) {
            // Kinds 0 and 1 do the same thing, and checkNotNull throws on a null playlist before
            // applyTimelineState runs.
            case 0:
                Intrinsics.checkNotNull(videoPlaylist);
                VideoTrimmerViewModel.applyTimelineState(videoTrimmerViewModel, videoPlaylist);
                return unit;
            case 1:
                Intrinsics.checkNotNull(videoPlaylist);
                VideoTrimmerViewModel.applyTimelineState(videoTrimmerViewModel, videoPlaylist);
                return unit;
            default:
                // This is false for PHOTO_PICKER or once the video count reaches maxMediaSources.
                // For example, a maximum of 5 with 5 videos gives false. The playlist is not
                // null-checked here.
                if (videoTrimmerViewModel.timelineConfig != MediaSource.PHOTO_PICKER && videoPlaylist.videos.size() < videoTrimmerViewModel.config.maxMediaSources) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
