package ai.clipping2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.PreviewBinding;

/**
 * The end action of the AI clipping screen's animation that hides a side panel (panel 0 the
 * track panel, 1 the volume panel) and brings the main content back: the content stays visible
 * and the hidden panel is removed with GONE, the video surface re-measuring into the freed space.
 */
public final class ClippingTransitionListener implements Tl.a_2 {
    public final ConstraintLayout contentLayout;
    public final LayoutVisibilityAction hidePanel;
    public final int panel;

    public ClippingTransitionListener(ConstraintLayout contentLayout, ConstraintLayout panelLayout, PreviewBinding binding, int panel) {
        this.contentLayout = contentLayout;
        this.hidePanel = new LayoutVisibilityAction(panelLayout, binding, 1);
        this.panel = panel;
    }

    @Override
    public Object d() {
        contentLayout.setVisibility(View.VISIBLE);
        return hidePanel.invoke();
    }
}
