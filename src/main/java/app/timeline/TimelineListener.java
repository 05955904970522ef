/*
 * Adapts TimelineController calls to a timeline view model fetched from the owner on each call,
 * picked by kind. Kind 17 and 21 name their fragments; every other kind casts the owner to the
 * effects timeline editor. Playback, seeking, selection and effect edits go to that view model,
 * while looping, scrolling, dragging and locking always answer false, and filters, stickers and
 * video selection do nothing.
 */
package app.timeline;

import android.util.Size;

import app.account.ui.LocaleFormatter;
import app.core2.SegmentsKt;
import app.editor4.ThumbParams;
import app.effects.coroutine.TimelineBaseViewModel;
import app.prirenix.PrireNixListener;
import app.transition.TransitionData;
import app.zenteto.ZenteToFragment;

import editor.model.VideoRecordRange;

import effects.timed.TimelineItem;

/**
 * What a timeline container tells its host screen while the user works on the timeline (the
 * container's x): kind 17 the music/voice screen (owner: ZenteToFragment), 18 the effects
 * timeline editor (owner: app.clipping.effects.TimelineEditorFragment), 21 the caption timeline
 * editor (owner: app.captions3.TimelineEditorFragment). All hand on to the owner's timeline view
 * model. TrackUpdateCallback is the same class under another name and
 * holds its other kinds.
 */
public class TimelineListener extends PrireNixListener implements TimelineController {
    public final int kind;

    public TimelineListener(Object owner, int kind) {
        super(owner);
        this.kind = kind;
    }

    /**
     * The owner must be the fragment type its kind names, since the cast is repeated on every call
     * instead of being stored.
     */
    private TimelineBaseViewModel viewModel() {
        if (kind == 17) {
            return ((ZenteToFragment) owner).getViewModel();
        }
        if (kind == 21) {
            return ((app.captions3.TimelineEditorFragment) owner).getViewModel();
        }
        return (TimelineBaseViewModel) ((app.clipping.effects.TimelineEditorFragment) owner).getViewModel();
    }

    @Override
    public TimelineItem adjustForEffect(TimelineItem effectProperties) {
        return effectProperties;
    }

    @Override
    public boolean canMoveEffect(TimelineItem effectView) {
        return viewModel().isEffectAllowed(effectView);
    }

    @Override
    public void clearSelection() {
        viewModel().clearSelection();
    }

    @Override
    public void applyFilter(TransitionData transitionData) {
    }

    @Override
    public void setPlaybackEnabled(boolean playbackEnabled) {
        viewModel().setPlayState(playbackEnabled, false);
    }

    @Override
    public void setPosition(long position, boolean manually) {
        // The position is narrowed to int, as onTimelineSeek takes one.
        viewModel().onTimelineSeek((int) position);
    }

    @Override
    public String formatTime(long currentPosition) {
        // Formatting uses the view model's timeFormat, so every kind shows time in its own
        // screen's format.
        return LocaleFormatter.format(viewModel().timeFormat, currentPosition);
    }

    @Override
    public float getAspectRatio() {
        Size size = viewModel().getAspectSize();
        // Width over height as a float, e.g. 1920 by 1080 gives about 1.778.
        return ((float) size.getWidth()) / size.getHeight();
    }

    @Override
    public long getCurrentPosition() {
        return viewModel().currentPositionMs;
    }

    @Override
    public long getDuration() {
        // The duration is the sum over all of the view model's clips, not the length of any single
        // one.
        return SegmentsKt.sumDurations(viewModel().clips);
    }

    @Override
    public boolean hasVideo() {
        return !viewModel().clips.isEmpty();
    }

    @Override
    public void insertEffect(TimelineItem properties) {
        viewModel().replaceEffect(properties);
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
        viewModel().removeEffect(effectProperties);
    }

    @Override
    public void seekTo(long position) {
        viewModel().seekPlayer((int) position);
    }

    @Override
    public void selectEffect(VideoRecordRange range) {
        // Only deselection reaches the view model; a non-null range is ignored here.
        if (range == null) {
            viewModel().clearSelection();
        }
    }

    @Override
    public void selectSticker(VideoRecordRange range) {
    }

    @Override
    public void selectVideo(VideoRecordRange range) {
    }

    @Override
    public void setDragType(TimelineDragType dragType) {
        // Any drag, whatever its type, stops playback.
        viewModel().setPlayState(false, false);
    }

    @Override
    public void setTrimMode(ThumbParams params) {
        // Thumbnails load at the given params over the view model's current clip list.
        viewModel().loadThumbs(params, viewModel().clips);
    }

    /** The timeline view's last zoom (set by setZoom). */
    public int zoom;

    @Override
    public void setZoom(int zoom) {
        // Only stored; nothing in this class reads it back.
        this.zoom = zoom;
    }

    @Override
    public boolean isDragging() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void selectTrack(TimelineItem track) {
        // Kind 0 ignores track selection; the other kinds select the track as the view model's
        // selected effect.
        if (kind == 0) {
            return;
        }
        viewModel().selectEffect(track);
    }
}
