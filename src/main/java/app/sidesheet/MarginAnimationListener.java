/*
 * Animates a side sheet's edge margin frame by frame. Each update feeds the start margin, the
 * animator's current fraction and a target of 0 to SizeCalculator.interpolate, then stores the
 * result as the edge margin.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.SizeCalculator;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final View contentView;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;

    public MarginAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = i;
        this.contentView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.a.setEdgeMargin(this.params, SizeCalculator.interpolate(this.startMargin, valueAnimator.getAnimatedFraction(), 0));
        // Assigning a LayoutParams margin does not trigger layout by itself. Without this call the
        // new margin would not appear until some other layout pass.
        this.contentView.requestLayout();
    }
}
