package selection;

import android.animation.ValueAnimator;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

/**
 * Follows a gallery cell's selection animation: the radio button's hole takes the animated radius
 * (kind 0 closes it as the cell is selected, kind 1 opens it as the cell is unselected).
 */
public final class RadioUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RadioButtonWithNumber button;
    public final int kind;

    public RadioUpdateListener(RadioButtonWithNumber button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.button.holeRadius = (Float) animation.getAnimatedValue();
        this.button.invalidate();
    }
}
