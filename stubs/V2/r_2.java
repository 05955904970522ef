// The media3 MediaItem.ClippingProperties under its renamed name; the same as media.ClipProperties (which holds the real androidx.media3 configuration).
package V2;

import clip.ClipBuilder;

public final class r_2 extends media.ClipProperties {
    public r_2(ClipBuilder builder) {
        super(builder);
    }
}
