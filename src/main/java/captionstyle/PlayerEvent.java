package captionstyle;

/**
 * A state of the captions sheet that the captions view model is told of: idle, playing, or one of
 * the sheet's ui states (editing captions, styling them, loading).
 */
public interface PlayerEvent {
}
