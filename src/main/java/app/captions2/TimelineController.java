/*
 * Declares what the timeline UI calls on its host. The calls cover playback control and position
 * queries, the start, end and duration in milliseconds, time formatting, aspect ratio, zoom and
 * track selection, and adding, selecting, updating and removing videos, effects and captions.
 */
package app.captions2;

import app.editor4.ThumbParams;
import app.timeline.TimelineDragType;
import editor.model.VideoRecordRange;
import effects.timed.TimelineItem;
import app.transition.TransitionData;

public interface TimelineController {
    void addCaption(TransitionData caption);

    void addEffect(TimelineItem effect);

    void addVideo(VideoRecordRange video);

    void applyEffect(TimelineDragType dragType, TimelineItem effect);

    void clearSelection();

    String formatTime(long value);

    float getAspectRatio();

    long getDurationMs();

    long getEndMs();

    long getPositionMs();

    long getStartMs();

    boolean isPlaying();

    void pause();

    void removeEffect(TimelineItem effect);

    void removeVideo(VideoRecordRange video);

    void seekTo(long value);

    void selectEffect(TimelineItem effect);

    void selectVideo(VideoRecordRange video);

    void setPosition(long down, boolean x);

    void setTrack(ThumbParams selection);

    /** The timeline view's zoom changed (its width divided by the new time per pixel). */
    void setZoom(int zoom);

    void stop();

    void updateEffect(TimelineItem effect);
}
