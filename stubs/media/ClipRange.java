// Stand-in for the clipping configuration of a media3 ExoPlayer media item (not served), not the real one.
package media;

import clip.ClipBuilder;

/** A clip's start and end in microseconds, taken from a ClipBuilder. */
public class ClipRange {
    public final long startUs;
    public final long endUs;

    public ClipRange(ClipBuilder builder) {
        this.startUs = builder.startUs;
        this.endUs = builder.endUs;
    }

    /** A new builder holding this range's values. */
    public ClipBuilder toBuilder() {
        ClipBuilder builder = new ClipBuilder(5);
        builder.startUs = startUs;
        builder.endUs = endUs;
        return builder;
    }
}
