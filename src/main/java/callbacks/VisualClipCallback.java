package callbacks;

/**
 * Callbacks picked by kind. Kind 6: the log sink handed to the theme generator, logAll telling
 * whether it writes every message.
 */
public final class VisualClipCallback {
    public final boolean logAll;
    public final int kind;

    public VisualClipCallback(boolean logAll, int kind) {
        this.logAll = logAll;
        this.kind = kind;
    }
}
