package util;

import editor.model.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;

/** The keys of a clip list (each clip's media id, in order), to tell whether two orders differ. */
public final class VideoListKeys {

    private VideoListKeys() {
    }

    public static List<Object> keysOf(List<?> videos) {
        List<Object> keys = new ArrayList<>(videos.size());
        for (Object video : videos) {
            keys.add(video instanceof VideoRecordRange ? ((VideoRecordRange) video).mediaId : video);
        }
        return keys;
    }
}
