package captionsui;

/** The captions sheet is idle: no captions are being edited, styled or loaded. */
public final class CaptionsIdleState implements CaptionsUiState {
    public static final CaptionsIdleState INSTANCE = new CaptionsIdleState();

    private CaptionsIdleState() {
    }
}
