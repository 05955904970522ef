package playback;

/** The shared playback configuration. */
public final class PlaybackConfig {
    public static final PlaybackConfig INSTANCE = new PlaybackConfig();

    private PlaybackConfig() {
    }
}
