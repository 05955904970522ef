// The media3 MediaItem.LocalConfiguration; the same as media.LocalSource (read into the real androidx.media3 item).
package V2;

import android.net.Uri;

import java.util.List;

public final class LocalConfiguration extends media.LocalSource {
    public LocalConfiguration(Uri uri, String mimeType, Object drmConfiguration, List<Object> streamKeys,
            List<?> subtitleConfigurations, long imageDurationMs) {
        super(uri, mimeType, drmConfiguration, streamKeys, subtitleConfigurations, imageDurationMs);
    }
}
