package app.timeline;

import app.editor4.ThumbParams;
import editor.model.VideoRecordRange;

/**
 * What a timeline container tells its host while the user works on the timeline: the trim
 * parameters after a scale gesture, the kind of drag under way, and the video or sticker range
 * picked.
 */
public interface TimelineListener {
    void setTrimMode(ThumbParams params);

    void setDragType(TimelineDragType dragType);

    void selectVideo(VideoRecordRange video);

    void selectSticker(VideoRecordRange range);
}
