package app.core2;

import editor.model.VideoRecordRange;

/**
 * Maps a clip to what the thumbnail loader is asked for when the clip is trimmed: the same clip
 * over its whole source (0 to its duration), as the trimmer asks for it.
 */
public final class VideoMapper {
    private VideoMapper() {
    }

    public static VideoRecordRange toThumbVideo(VideoRecordRange video) {
        // Mask 18569 keeps the clip's id, source, rotation, image source and added volume.
        return VideoRecordRange.copy(video, null, null, 0L, video.durationMs, null, null, 0f, 18569);
    }
}
