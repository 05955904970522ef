// Stand-in for media3 MediaItem.LiveConfiguration (ExoPlayer, not served) under its renamed name; the same as media.LiveSettings.
package V2;

public final class t_2 extends media.LiveSettings {
    public t_2(s_2 builder) {
        super(builder);
    }
}
