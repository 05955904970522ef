/*
 * A single shared marker object for playback stopping; toString gives its plain name.
 */
package app.playback;

/** Playback stopped (CallbackDispatcher kind 14). */
public final class PlaybackStopped {
    public static final PlaybackStopped INSTANCE = new PlaybackStopped();

    private PlaybackStopped() {
    }

    @Override
    public String toString() {
        return "PlaybackStopped";
    }
}
