package captionstyle;

/**
 * The captions preview is playing: the view model moves the playhead to the start of the caption
 * under the current position and applies style changes to that caption.
 */
public final class PlayingState implements PlayerEvent {
    public static final PlayingState INSTANCE = new PlayingState();

    private PlayingState() {
    }
}
