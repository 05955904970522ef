package player;

/**
 * The state a video player reports: idle, loading (buffering), playing, or finished (at the end).
 */
public enum PlayerState {
    IDLE,
    LOADING,
    PLAYING,
    FINISHED
}
