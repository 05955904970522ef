package app.bridge4;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;

/**
 * Deferred work for a view, picked by kind (20: the video timeline lays its clips and overlays out
 * again).
 */
public final class ComponentAdapterHolder implements Runnable {
    public final Object target;
    public final int kind;

    public ComponentAdapterHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((TimelineVideoContainerView) this.target).refreshViews();
    }
}
