package app.video.util;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;

/** Helpers over the editor's clip list (VideoRecordRange items, in timeline order). */
public final class VideoRecords {

    private VideoRecords() {
    }

    /** The clips' media ids in order, to tell whether two lists hold the same clips in the same order. */
    public static List<Object> ids(List<?> videos) {
        List<Object> ids = new ArrayList<>(videos.size());
        for (Object video : videos) {
            ids.add(((VideoRecordRange) video).mediaId);
        }
        return ids;
    }

    /** Each clip's played length (trim end minus trim start), in ms. */
    public static List<Long> durations(List<?> videos) {
        List<Long> durations = new ArrayList<>(videos.size());
        for (Object video : videos) {
            durations.add(((VideoRecordRange) video).getPlaybackDurationMs());
        }
        return durations;
    }

    /** The played length of all the clips together, in ms; 0 for none. */
    public static long totalDuration(List<?> videos) {
        long total = 0L;
        for (Object video : videos) {
            total += ((VideoRecordRange) video).getPlaybackDurationMs();
        }
        return total;
    }

    /** A clip for the log: its id, source and trim range. */
    public static String describe(VideoRecordRange video) {
        return "id = " + video.mediaId + ", uri = " + video.sourceUri + ", play = " + video.playFromMs + ".." + video.playToMs;
    }
}
