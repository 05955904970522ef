// The media3 MediaItem.ClippingConfiguration.Builder under a renamed name: media.ClipRange builds the real androidx.media3 configuration from it.
package clip;

/**
 * Collects a clip's start and end (microseconds) before a media.ClipRange is made from it. kind
 * names the builder the caller asked for (5: clipping); it is kept only.
 */
public class ClipBuilder {
    /** Marks an end that runs to the end of the source, as in the library. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public final int kind;
    public long startUs;
    public long endUs = TIME_END_OF_SOURCE;

    public ClipBuilder(int kind) {
        this.kind = kind;
    }
}
