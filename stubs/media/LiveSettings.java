// The media3 MediaItem.LiveConfiguration under a renamed name: holds the real androidx.media3 configuration.
package media;

import androidx.media3.common.MediaItem;

/** Live playback settings taken from a LiveSettingsBuilder. */
public class LiveSettings {
    public final MediaItem.LiveConfiguration configuration;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.configuration = builder.builder.build();
    }
}
