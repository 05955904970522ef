package captionsui;

/** The captions sheet is editing the captions' text and language. */
public final class CaptionsEditState implements CaptionsUiState {
    public static final CaptionsEditState INSTANCE = new CaptionsEditState();

    private CaptionsEditState() {
    }
}
