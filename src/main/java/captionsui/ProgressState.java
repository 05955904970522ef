package captionsui;

/** Generation is under way: progress is its percentage (0 to 100). */
public final class ProgressState implements CaptionsUiState {
    public final int progress;

    public ProgressState(int progress) {
        this.progress = progress;
    }
}
