package app.core2;

import com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams;

import editor.model.VideoRecordRange;
import kotlin.ranges.LongRange;

/**
 * Maps a clip to what the thumbnail collector is asked for when the clip is trimmed: its whole
 * source (0 to its duration), as the trimmer asks for it.
 */
public final class VideoMapper {
    private VideoMapper() {
    }

    public static ThumbVideoRequestParams toThumbVideo(VideoRecordRange video) {
        return new com.fenriro.sdk.ve.thumbs.m(video.mediaId, video.sourceUri, new LongRange(0L, video.durationMs), video.rotation);
    }
}
