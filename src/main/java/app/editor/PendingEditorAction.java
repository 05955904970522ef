package app.editor;

/**
 * A step the V1 editor runs once its player has been stopped and emptied, picked by kind: 0 brings the
 * effects and the playback back.
 */
public final class PendingEditorAction implements Runnable {
    public final EditorViewModel viewModel;
    public final int kind;

    public PendingEditorAction(EditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.restoreAfterStop(true, true);
    }
}
