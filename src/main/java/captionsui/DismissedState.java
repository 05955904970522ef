package captionsui;

/** The captions sheet was dismissed: later generation updates leave this state alone. */
public final class DismissedState implements CaptionsUiState {
    public static final DismissedState INSTANCE = new DismissedState();

    private DismissedState() {
    }
}
