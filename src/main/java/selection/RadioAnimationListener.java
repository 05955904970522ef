package selection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

/**
 * Ends a gallery cell's selection animation (kind 0 select, kind 1 unselect): the ring drawn during
 * the animation is dropped, so the button draws its settled state.
 */
public final class RadioAnimationListener extends AnimatorListenerAdapter {
    public final RadioButtonWithNumber button;
    public final int kind;

    public RadioAnimationListener(RadioButtonWithNumber button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.button.drawRing = false;
        this.button.invalidate();
    }
}
