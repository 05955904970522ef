// The media3 MediaItem.LiveConfiguration; the same as media.LiveSettings (which holds the real androidx.media3 configuration).
package V2;

public final class LiveConfiguration extends media.LiveSettings {
    public LiveConfiguration(s_2 builder) {
        super(builder);
    }
}
