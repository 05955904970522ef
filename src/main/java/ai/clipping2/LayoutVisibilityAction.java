/*
 * Function0 that toggles a ConstraintLayout against parts of a PreviewBinding according to an
 * action code fixed at construction, then returns Unit.INSTANCE. Codes 0, 3 and any unlisted code
 * show the layout and hide rlLinearView; code 2 does the reverse; codes 1 and 4 remove the layout
 * and make the video surface re-measure and redraw.
 */
package ai.clipping2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.PreviewBinding;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import functions.Function0;

public final class LayoutVisibilityAction implements Function0 {
    public final int action;
    public final ConstraintLayout layout;
    public final PreviewBinding binding;

    public LayoutVisibilityAction(ConstraintLayout layout, PreviewBinding binding, int action) {
        this.action = action;
        this.layout = layout;
        this.binding = binding;
    }
    @Override
    public final Object invoke() {
        // Arrow cases do not fall through, so only one branch runs per call.
        switch (action) {
            case 0 -> {
                layout.setVisibility(View.VISIBLE);
                var root = (RelativeLayout) this.binding.rlLinearView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // INVISIBLE keeps the view's space in the layout, so surrounding views do not
                // shift when it hides.
                root.setVisibility(View.INVISIBLE);
            }
            case 1 -> {
                // GONE drops the layout from measurement, which can change the space around the
                // video surface.
                layout.setVisibility(View.GONE);
                var preview = binding;
                // requestLayout re-measures the surface for its new space and invalidate forces a
                // redraw, so the preview does not keep stale bounds or pixels.
                preview.svVideoSurface.requestLayout();
                preview.svVideoSurface.invalidate();
            }
            case 2 -> {
                layout.setVisibility(View.INVISIBLE);
                var root = (RelativeLayout) this.binding.rlLinearView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Reverse of code 0: the binding's view becomes visible while the layout keeps its
                // space but stays hidden.
                root.setVisibility(View.VISIBLE);
            }
            case 3 -> {
                layout.setVisibility(View.VISIBLE);
                var root = (RelativeLayout) this.binding.rlLinearView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.INVISIBLE);
            }
            case 4 -> {
                layout.setVisibility(View.GONE);
                var preview = binding;
                preview.svVideoSurface.requestLayout();
                preview.svVideoSurface.invalidate();
            }
            default -> {
                layout.setVisibility(View.VISIBLE);
                var root = (RelativeLayout) this.binding.rlLinearView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.INVISIBLE);
            }
        }

        return Unit.INSTANCE;
    }
}
