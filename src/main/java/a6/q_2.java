package a6;

import android.media.MediaMetadataRetriever;

/** A video's metadata read through a retriever: c gives its rotation in degrees (0 when it has none). */
public final class q_2 {
    private final MediaMetadataRetriever retriever;

    public q_2(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    public int c() {
        String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (rotation == null) {
            return 0;
        }
        try {
            return Integer.parseInt(rotation);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
