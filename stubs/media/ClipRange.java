// The media3 MediaItem.ClippingConfiguration under a renamed name: holds the real androidx.media3 configuration.
package media;

import androidx.media3.common.MediaItem;

import clip.ClipBuilder;

/** A clip's start and end in microseconds, taken from a ClipBuilder. */
public class ClipRange {
    public final long startUs;
    public final long endUs;
    public final MediaItem.ClippingConfiguration configuration;

    public ClipRange(ClipBuilder builder) {
        this.startUs = builder.startUs;
        this.endUs = builder.endUs;
        this.configuration = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionUs(startUs).setEndPositionUs(endUs).build();
    }

    /** A new builder holding this range's values. */
    public ClipBuilder toBuilder() {
        ClipBuilder builder = new ClipBuilder(5);
        builder.startUs = startUs;
        builder.endUs = endUs;
        return builder;
    }
}
