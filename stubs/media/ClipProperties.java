// Stand-in for the clipping properties of a media3 ExoPlayer media item (not served), not the real one.
package media;

import clip.ClipBuilder;

/** The clipping a media item is built with. */
public class ClipProperties extends ClipRange {
    public ClipProperties(ClipBuilder builder) {
        super(builder);
    }
}
