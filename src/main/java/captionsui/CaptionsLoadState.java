package captionsui;

/** The captions sheet is loading captions, or has loaded them. */
public enum CaptionsLoadState implements CaptionsUiState {
    LOADING,
    LOADED
}
