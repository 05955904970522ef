package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/** Runs its task when the animation ends (kind 2: animation.AnimatorCallback's 1500 ms wait). */
public final class TaskAnimatorListener extends AnimatorListenerAdapter {
    public final Function0 task;
    public final int kind;

    public TaskAnimatorListener(Function0 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.task.invoke();
    }
}
