// The media3 MediaItem.LocalConfiguration under a renamed name: its uri, mime type and image duration go to the real androidx.media3 item (media.MediaEntry).
package media;

import android.net.Uri;

import java.util.List;

/** Where a media item is read from, with its optional mime type, DRM settings, stream keys and subtitles. */
public class LocalSource {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List<Object> streamKeys;
    public final List<?> subtitleConfigurations;
    public final long imageDurationMs;

    public LocalSource(Uri uri, String mimeType, Object drmConfiguration, List<Object> streamKeys,
            List<?> subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
