package Yb;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The anchor of a snackbar: keeps it above the anchor view while that view is attached;
 * {@code a()} lets go of the anchor.
 */
public final class SnackbarAnchor implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final SnackbarHolder snackbar;
    public final View anchorView;

    public SnackbarAnchor(SnackbarHolder snackbar, View anchorView) {
        this.snackbar = snackbar;
        this.anchorView = anchorView;
        snackbar.bar.setAnchorView(anchorView);
    }

    public void a() {
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        anchorView.removeOnAttachStateChangeListener(this);
        snackbar.bar.setAnchorView((View) null);
    }

    @Override
    public void onGlobalLayout() {
        if (snackbar.bar.getAnchorView() != anchorView) {
            snackbar.bar.setAnchorView(anchorView);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
