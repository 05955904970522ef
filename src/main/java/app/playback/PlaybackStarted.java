/*
 * A single shared marker object for playback starting; toString gives its plain name.
 */
package app.playback;

/** Playback started (CallbackDispatcher kind 13). */
public final class PlaybackStarted {
    public static final PlaybackStarted INSTANCE = new PlaybackStarted();

    private PlaybackStarted() {
    }

    @Override
    public String toString() {
        return "PlaybackStarted";
    }
}
