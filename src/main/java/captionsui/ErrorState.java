package captionsui;

/** Generation ended without captions: ERROR on a processing error, FAILED when it failed or was aborted. */
public enum ErrorState implements CaptionsUiState {
    ERROR,
    FAILED
}
