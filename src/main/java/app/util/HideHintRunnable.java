package app.util;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

/**
 * Deferred hiding of a view's hints, picked by kind (21: the video timeline hides its clip labels
 * and lays its clips out again without them).
 */
public final class HideHintRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HideHintRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TimelineVideoContainerView view = (TimelineVideoContainerView) this.target;
        view.setLabelsVisible(false);
        view.refreshViews();
    }
}
