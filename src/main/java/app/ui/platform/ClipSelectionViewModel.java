package app.ui.platform;

/** Holds the coroutine job of a running selection, cancelled when the selection ends. */
public class ClipSelectionViewModel {
    public Object job;
}
