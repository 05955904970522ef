package app.timeline;

import app.editor4.ThumbParams;

import app.transition.TransitionData;

import editor.model.VideoRecordRange;

import effects.timed.TimelineItem;

/**
 * Editor operations the timeline views call into: playback, seeking, selection and effect
 * placement.
 */
public interface TimelineController {
    TimelineItem adjustForEffect(TimelineItem effectProperties);

    boolean canMoveEffect(TimelineItem effectView);

    void clearSelection();

    void applyFilter(TransitionData transitionData);

    void setPlaybackEnabled(boolean playbackEnabled);

    void setPosition(long position, boolean manually);

    String formatTime(long currentPosition);

    float getAspectRatio();

    long getCurrentPosition();

    long getDuration();

    boolean hasVideo();

    void insertEffect(TimelineItem properties);

    boolean isLooping();

    boolean isScrolling();

    void removeEffect(TimelineItem effectProperties);

    void seekTo(long position);

    /**
     * ContainerClickAction passes null here to drop the effect selection.
     */
    void selectEffect(VideoRecordRange range);

    void selectSticker(VideoRecordRange range);

    void selectVideo(VideoRecordRange range);

    void setDragType(TimelineDragType type);

    void setTrimMode(ThumbParams params);

    /** The timeline view's zoom changed: its width divided by the new time per pixel. */
    void setZoom(int zoom);

    /** Whether a track is being dragged on the timeline now. */
    boolean isDragging();

    /** Whether the timeline is locked against edits now. */
    boolean isLocked();

    /** A track view was tapped: its effect becomes the selected one. */
    void selectTrack(TimelineItem track);
}
