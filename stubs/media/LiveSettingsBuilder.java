// The media3 MediaItem.LiveConfiguration.Builder under a renamed name: holds the real androidx.media3 builder.
package media;

import androidx.media3.common.MediaItem;

/** Live playback settings; the callers set none, so the real builder's defaults hold. */
public class LiveSettingsBuilder {
    public final MediaItem.LiveConfiguration.Builder builder = new MediaItem.LiveConfiguration.Builder();
}
