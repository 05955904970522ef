// Stand-in for media3 MediaItem.ClippingProperties (ExoPlayer, not served) under its renamed name; the same as media.ClipProperties.
package V2;

import clip.ClipBuilder;

public final class r_2 extends media.ClipProperties {
    public r_2(ClipBuilder builder) {
        super(builder);
    }
}
