package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Animator listener picked by kind. Kind 9 runs the action once the animation ends (for example the
 * back-stack pop after the preview has animated back into its gallery cell).
 */
public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final Function0 action;
    public final int kind;

    public AnimationCallbackListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 9) {
            this.action.invoke();
        }
    }
}
