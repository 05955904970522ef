package app.effects.coroutine;

/** The spacing in px around each item of a list, by side; SpacingItemDecoration gives each item half of it. */
public final class ClipSelectionViewModel {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ClipSelectionViewModel(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
