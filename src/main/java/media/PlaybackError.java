package media;

/**
 * An error the player reports to its event handler while playing or seeking: playback of the
 * video or audio failed, or the renderer of a timed effect could not be made (EffectFailedEvent).
 */
public abstract class PlaybackError {
}
