package app.trimmer;

/**
 * Trimmer state after a failure; the screen restarts playback when it starts again in this state.
 */
public final class ErrorState extends TrimmerState {
}
