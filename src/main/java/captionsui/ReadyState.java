package captionsui;

/** The captions were generated and are shown. */
public final class ReadyState implements CaptionsUiState {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }
}
