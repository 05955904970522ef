package app.media2;

import android.media.MediaMetadataRetriever;

/** The metadata a MediaMetadataRetriever reads from a video. */
public final class RetrieverMetadata {
    public final MediaMetadataRetriever retriever;

    public RetrieverMetadata(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    /** The video's rotation in degrees, or null when the file gives none that parses. */
    public Integer getRotationDegrees() {
        String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
