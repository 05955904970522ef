package app.timeline;

import app.account.ui.LocaleFormatter;
import app.editor4.ThumbParams;
import app.ranges.VideoRanges;
import app.transition.TransitionData;
import app.trimmer.Transitions;
import app.trimmer.VideoTrimmerFragment;
import app.trimmer.VideoTrimmerViewModel;
import app.video2.VideoPlayer;
import editor.model.VideoRecordRange;
import effects.timed.TimelineItem;

import java.util.List;

/**
 * What the trimmer's timeline container tells the trimmer screen (owner: VideoTrimmerFragment).
 * The trimmer's timeline holds only the clips and the transitions between them: there are no effects
 * to select, move or place, so those calls change nothing; playback, seeking, clip selection and a
 * tapped transition hand on to the trimmer's view model, and its add control opens the gallery.
 */
public class TrimmerTimelineCallback extends TimelineListener {

    public TrimmerTimelineCallback(VideoTrimmerFragment fragment) {
        super(fragment, 0);
    }

    private VideoTrimmerViewModel viewModel() {
        return ((VideoTrimmerFragment) owner).getViewModel();
    }

    @Override
    public TimelineItem adjustForEffect(TimelineItem effectProperties) {
        return effectProperties;
    }

    @Override
    public boolean canMoveEffect(TimelineItem effectView) {
        return false;
    }

    /**
     * The timeline's add control: the gallery opens to add clips to the trimmer, or the activity first asks for the
     * media permissions, as the V2 editor's add does (VideoEditorListener.clearSelection).
     */
    @Override
    public void clearSelection() {
        VideoTrimmerFragment fragment = (VideoTrimmerFragment) owner;
        if (viewModel().getCaptureSettings().hasPermission(fragment.y0())) {
            fragment.openGallery();
        } else if (fragment.actionCallback != null) {
            ((com.fenriro.sdk.ve.flow.VideoCreationActivity) fragment.actionCallback).R();
        }
    }

    /** A transition's mark was tapped: the trimmer shows the transitions for it. */
    @Override
    public void applyFilter(TransitionData transitionData) {
        viewModel().applyState(new Transitions(transitionData));
    }

    @Override
    public void setPlaybackEnabled(boolean playbackEnabled) {
        if (playbackEnabled) {
            viewModel().startPlayback();
        } else {
            viewModel().pausePlayback();
        }
    }

    @Override
    public void setPosition(long position, boolean manually) {
        seekTo(position);
    }

    @Override
    public String formatTime(long currentPosition) {
        return LocaleFormatter.format(viewModel().videoInfoStore, currentPosition);
    }

    @Override
    public float getAspectRatio() {
        return (float) viewModel().getSelectedAspect().getAspectRatio().getAspect();
    }

    @Override
    public long getCurrentPosition() {
        Long position = viewModel().playheadLive.getValue();
        return position != null ? position : 0L;
    }

    @Override
    public long getDuration() {
        return VideoRanges.totalDuration(viewModel().getTimeline());
    }

    @Override
    public boolean hasVideo() {
        return !viewModel().getTimeline().isEmpty();
    }

    @Override
    public void insertEffect(TimelineItem properties) {
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isScrolling() {
        return false;
    }

    @Override
    public void removeEffect(TimelineItem effectProperties) {
    }

    /** Moves the player to position (ms on the whole timeline) without smoothing. */
    @Override
    public void seekTo(long position) {
        VideoPlayer player = viewModel().player;
        if (player != null) {
            player.seekTo((int) position, false);
        }
    }

    @Override
    public void selectEffect(VideoRecordRange range) {
    }

    @Override
    public void selectSticker(VideoRecordRange range) {
    }

    /** Selects the clip range stands for; a range not on the timeline selects nothing. */
    @Override
    public void selectVideo(VideoRecordRange range) {
        if (range == null) {
            return;
        }
        List<VideoRecordRange> ranges = viewModel().getTimeline();
        int index = VideoTrimmerViewModel.indexOfRange(ranges, range.mediaId);
        if (index > -1) {
            viewModel().selectTrackIndex(index);
        }
    }

    /** Dragging on the timeline pauses playback. */
    @Override
    public void setDragType(TimelineDragType dragType) {
        viewModel().pausePlayback();
    }

    /**
     * The strip's size (its frame's width and height and the frames a screen holds): the timeline's frames load at
     * it, a screen spanning the trimmer timeline's screen duration, as the V2 editor's strip asks for its own.
     */
    @Override
    public void setTrimMode(ThumbParams params) {
        VideoTrimmerViewModel viewModel = viewModel();
        viewModel.setRecordThumbsParams(new com.fenriro.sdk.ve.thumbs.ScreenThumbsConfig(params.imageWidth, params.imageHeight,
                params.numImagesPerScreen * params.scale, viewModel.config.trimmerTimelineOneScreenDurationMs, false));
        viewModel.refreshRecordThumbs();
    }
}
