// The media3 MediaItem.ClippingProperties under a renamed name: holds the real androidx.media3 clipping configuration.
package media;

import clip.ClipBuilder;

/** The clipping a media item is built with. */
public class ClipProperties extends ClipRange {
    public ClipProperties(ClipBuilder builder) {
        super(builder);
    }
}
