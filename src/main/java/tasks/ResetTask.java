package tasks;

/**
 * Kind 16: the preview player's reset task (app.timeline2.ExoPreviewVideoPlayer keeps it). No file
 * of the tree posts or runs it, so only its target and kind are kept.
 */
public final class ResetTask {
    public final Object target;
    public final int kind;

    public ResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
