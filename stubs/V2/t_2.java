// The media3 MediaItem.LiveConfiguration under its renamed name; the same as media.LiveSettings (which holds the real androidx.media3 configuration).
package V2;

public final class t_2 extends media.LiveSettings {
    public t_2(s_2 builder) {
        super(builder);
    }
}
