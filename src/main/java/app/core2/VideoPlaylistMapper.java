package app.core2;

import java.util.ArrayList;
import java.util.List;

import editor.model.TimedVideo;

/**
 * Turns the template's timed videos into the plain video ranges of the playlist, in order.
 */
public final class VideoPlaylistMapper {
    private VideoPlaylistMapper() {
    }

    /** The video range of each timed video, in order. */
    public static ArrayList map(List videos) {
        ArrayList ranges = new ArrayList(videos.size());
        for (Object item : videos) {
            ranges.add(((TimedVideo) item).video);
        }
        return ranges;
    }

    /** Same as map. */
    public static ArrayList toVideoList(List videos) {
        return map(videos);
    }

    /** Same as map. */
    public static ArrayList toSegments(List videos) {
        return map(videos);
    }
}
