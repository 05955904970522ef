package t4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * The end of a change animation of view (kind 0 the old holder's, 1 the new one's): the view is put
 * back to full opacity at offset 0 and its holder leaves the animator's running list.
 */
public final class k_2 extends AnimatorListenerAdapter {
    private final n_2 animator;
    private final l change;
    private final ViewPropertyAnimator animation;
    private final View view;
    private final int kind;

    public k_2(n_2 animator, l change, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator ignored) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.r.remove(kind == 0 ? change.a : change.b);
    }
}
