package app.editor;

/**
 * The editor's side of effect loading in the player thread: VideoPlayerThread keeps it (handler
 * message 34) and MaskRenderer2 reaches the view model through it when a mask effect starts and
 * finishes loading.
 */
public final class EffectLoadingObserver {
    public final EditorViewModel viewModel;

    public EffectLoadingObserver(EditorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
