/*
 * Animator listener that also receives the once-per-second updates CountdownView sends while
 * counting.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;

public interface CountdownListener extends Animator.AnimatorListener {
    void onAnimationUpdate(ValueAnimator animator);
}
