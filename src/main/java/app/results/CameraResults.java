package app.results;

import app.media2.ThumbRange;

import java.util.List;

/**
 * What the camera screen submits: the result's type, the recorded media items (app.media6.MediaItem)
 * that go on the timeline, and the thumbnail range.
 */
public final class CameraResults {
    public final ResultType type;
    public final List mediaItems;
    public final ThumbRange thumbRange;

    public CameraResults(ResultType type, List mediaItems, ThumbRange thumbRange) {
        this.type = type;
        this.mediaItems = mediaItems;
        this.thumbRange = thumbRange;
    }
}
