// The media3 MediaItem.RequestMetadata under a renamed name: holds the real androidx.media3 request metadata.
package media;

import androidx.media3.common.MediaItem;

/** A media item's request metadata; the callers only use the empty one. */
public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();

    public final MediaItem.RequestMetadata metadata = MediaItem.RequestMetadata.EMPTY;
}
