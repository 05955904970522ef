package ai.clipping2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.PreviewBinding;

/**
 * The start or end action of a side-panel animation of the AI clipping screen, in the function type
 * the animators take: the visibility change of LayoutVisibilityAction for the same layout, binding
 * and action.
 */
public final class ClippingAnimationListener implements Tl.a_2 {
    public final LayoutVisibilityAction action;

    public ClippingAnimationListener(ConstraintLayout layout, PreviewBinding binding, int action) {
        this.action = new LayoutVisibilityAction(layout, binding, action);
    }

    @Override
    public Object d() {
        return action.invoke();
    }
}
