package sheet;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function0;

/**
 * The primary button's finish animation: the confirmed icon shows while the button shrinks from its
 * full width, and the completion runs when it ends.
 */
public final class ButtonShrinkAnimation implements Animation.AnimationListener {
    public final ImageView icon;
    public final PrimaryButton.Animator animator;
    public final int fullWidth;
    public final Function0 onComplete;

    public ButtonShrinkAnimation(ImageView icon, PrimaryButton.Animator animator, int fullWidth, Function0 onComplete) {
        this.icon = icon;
        this.animator = animator;
        this.fullWidth = fullWidth;
        this.onComplete = onComplete;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onComplete.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
