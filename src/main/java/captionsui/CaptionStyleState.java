package captionsui;

/** The captions sheet is editing the captions' style. */
public final class CaptionStyleState implements CaptionsUiState {
    public static final CaptionStyleState INSTANCE = new CaptionStyleState();

    private CaptionStyleState() {
    }
}
