// Stand-in for the live configuration of a media3 ExoPlayer media item (not served), not the real one.
package media;

/** Live playback settings taken from a LiveSettingsBuilder (none in the stand-in). */
public class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
