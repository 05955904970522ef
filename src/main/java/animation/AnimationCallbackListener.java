package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.gallery.PlaceholderHolder;
import kotlin.jvm.functions.Function0;

/**
 * Animator listener picked by kind. Kind 9 runs the action once the animation ends (for example the
 * back-stack pop after the preview has animated back into its gallery cell). Kind 4 shows the
 * camera's focus indicator (the placeholder view of a PlaceholderHolder) while its pulse runs: it
 * starts invisible and the animation ends at alpha 0, so each run makes it opaque and visible
 * first and hides it again at the end.
 */
public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final Function0 action;
    public final Object target;
    public final int kind;

    public AnimationCallbackListener(Function0 action, int kind) {
        this.action = action;
        this.target = action;
        this.kind = kind;
    }

    public AnimationCallbackListener(Object target, int kind) {
        this.action = null;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 4) {
            View indicator = ((PlaceholderHolder) this.target).placeholderView;
            indicator.setAlpha(1.0f);
            indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 9) {
            this.action.invoke();
        } else if (this.kind == 4) {
            ((PlaceholderHolder) this.target).placeholderView.setVisibility(View.INVISIBLE);
        }
    }
}
