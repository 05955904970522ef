package app.action;

import android.view.View;
import android.view.animation.Animation;

/** Shows or hides a view around its animation; mode 2 is a fade out, after which the view is invisible. */
public final class ToggleViewAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int mode;

    public ToggleViewAnimationListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (mode != 2) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mode == 2) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
