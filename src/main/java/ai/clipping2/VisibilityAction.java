/*
 * Function0 that shows firstLayout, hides secondLayout and hides the binding's rlLinearView, then
 * returns Unit.INSTANCE. The action code is stored, but case 0 and every other code run the same
 * steps, so all instances behave alike.
 */
package ai.clipping2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.PreviewBinding;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import functions.Function0;

public final class VisibilityAction implements Function0 {
    public final int action;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final PreviewBinding binding;

    public VisibilityAction(ConstraintLayout firstLayout, ConstraintLayout secondLayout, PreviewBinding binding, int action) {
        this.action = action;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.binding = binding;
    }
    @Override
    public final Object invoke() {
        switch (action) {
            case 0 -> {
                firstLayout.setVisibility(View.VISIBLE);
                // INVISIBLE keeps secondLayout's space, so firstLayout does not shift when the
                // other hides.
                secondLayout.setVisibility(View.INVISIBLE);
                var root = (RelativeLayout) binding.rlLinearView;
                // This check runs after both layouts have already been updated, so a null
                // rlLinearView throws with those two changes already applied.
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.INVISIBLE);
            }
            default -> {
                firstLayout.setVisibility(View.VISIBLE);
                secondLayout.setVisibility(View.INVISIBLE);
                var root = (RelativeLayout) binding.rlLinearView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.INVISIBLE);
            }
        }

        return Unit.INSTANCE;
    }
}
