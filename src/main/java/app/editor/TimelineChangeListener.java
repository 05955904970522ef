package app.editor;

/**
 * Timeline change listener held by a screen's view model, picked by kind. Kind 1 belongs to
 * app.captions2.VideoPreviewViewModel, which keeps it as onTimelineChanged.
 */
public final class TimelineChangeListener {
    public final Object target;
    public final int kind;

    public TimelineChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
