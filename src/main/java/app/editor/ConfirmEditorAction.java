package app.editor;

/**
 * What the V1 editor asks the user to confirm (its askConfirmation dialog event): confirming runs the
 * pending step. kind 0 is the only form.
 */
public final class ConfirmEditorAction implements Runnable {
    public final EditorViewModel viewModel;
    public final Runnable pendingAction;
    public final int kind;

    public ConfirmEditorAction(EditorViewModel viewModel, Runnable pendingAction, int kind) {
        this.viewModel = viewModel;
        this.pendingAction = pendingAction;
        this.kind = kind;
    }

    /** The user confirmed. */
    @Override
    public void run() {
        pendingAction.run();
    }
}
