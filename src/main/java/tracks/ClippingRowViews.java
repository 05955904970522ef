package tracks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ButtonsBinding;

/**
 * The views of one row of the clipping panel, as looked up by app.binding.ViewBindingFactory;
 * the two rows hold different widgets at the same places, so the six child views are kept as
 * plain views in lookup order.
 */
public final class ClippingRowViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ButtonsBinding buttonsBinding;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;

    public ClippingRowViews(ConstraintLayout root, ButtonsBinding buttonsBinding, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView) {
        this.root = root;
        this.buttonsBinding = buttonsBinding;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
