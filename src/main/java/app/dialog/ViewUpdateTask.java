/*
 * Runnable posted to CountdownView that carries out one of two actions on the view's thread.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class ViewUpdateTask implements Runnable {
    public final int action;
    public final CountdownView view;

    public ViewUpdateTask(CountdownView countdownView, int i) {
        this.action = i;
        this.view = countdownView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 invalidates the view, so onDraw repaints with the values the timer task just
        // wrote. AnimationTickTask posts 0 on every tick and 1 once at the end.
        switch (this.action) {
            case 0:
                this.view.invalidate();
                return;
            default:
                // Any other action signals the end of the countdown
                Animator.AnimatorListener animatorListener = this.view.listener;
                if (animatorListener != null) {
                    animatorListener.onAnimationEnd(new ValueAnimator());
                }
                return;
        }
    }
}
