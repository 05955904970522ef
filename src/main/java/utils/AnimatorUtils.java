package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Panel slide animations of the camera overlay and a runner that plays them together. */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    /**
     * Plays animators together over duration ms; onStart runs when they start, onEnd when they
     * end and onCancel when they are cancelled (a cancelled set also ends, so onEnd follows).
     */
    public static AnimatorSet playAnimators(Animator[] animators, long duration, final Function0 onStart,
            final Function0 onEnd, final Function0 onCancel) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                onStart.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onCancel.invoke();
            }
        });
        set.start();
        return set;
    }

    /** Moves view down by its own height, out of sight below where it stands. */
    public static Animator slideDownAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), view.getHeight());
    }

    /** Moves view from where it is shifted back to its place. */
    public static Animator slideUpAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), 0f);
    }
}
