package uistate;

/** What a screen's state asks of its UI: done (show the closing toast and finish) and hideKeyboard. */
public final class ScreenUiState {
    public final boolean done;
    public final boolean hideKeyboard;

    public ScreenUiState(boolean done, boolean hideKeyboard) {
        this.done = done;
        this.hideKeyboard = hideKeyboard;
    }
}
