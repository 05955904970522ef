package ai.clipping2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.layouts.PreviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred visibility change of a side panel of the AI clipping screen, run when its animation
 * ends. Actions 0 and 3 and any unlisted value show layout and hide the buttons panel; 1 and 4
 * remove layout with GONE and ask the video surface to fill the freed space; 2 hides layout and
 * shows the buttons panel.
 */
public final class PanelHideAction implements Function0<Unit> {
    public final ConstraintLayout layout;
    public final PreviewBinding binding;
    public final int action;

    public PanelHideAction(ConstraintLayout layout, PreviewBinding binding, int action) {
        this.layout = layout;
        this.binding = binding;
        this.action = action;
    }

    @Override
    public Unit invoke() {
        switch (action) {
            case 1, 4 -> {
                layout.setVisibility(View.GONE);
                binding.svVideoSurface.requestLayout();
                binding.svVideoSurface.invalidate();
            }
            case 2 -> {
                layout.setVisibility(View.INVISIBLE);
                binding.llButtonsView.setVisibility(View.VISIBLE);
            }
            default -> {
                layout.setVisibility(View.VISIBLE);
                binding.llButtonsView.setVisibility(View.INVISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
