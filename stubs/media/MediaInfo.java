// The media3 MediaMetadata under a renamed name: holds the real androidx.media3 metadata.
package media;

import androidx.media3.common.MediaMetadata;

/** A media item's metadata; the callers only use the empty one. */
public class MediaInfo {
    public static final MediaInfo EMPTY = new MediaInfo();

    public final MediaMetadata metadata = MediaMetadata.EMPTY;
}
