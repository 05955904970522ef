/*
 * Serves as the animator listener for two different uses, chosen by which constructor built it.
 * Kind 0 passes the start, end and cancel events to caller callbacks, and its progress callback
 * gets true at start and false at end or cancel. Kind 1 reacts only to the end event: it starts a
 * 1500 ms rotation animator on the stored view and passes the dispatcher to that animator's
 * listener. The three generic fields hold different types in each kind, and the casts depend on
 * kind matching the constructor that was used.
 */
package animation;

import effects.AnimationContext;

import kotlin.Function;

import Tl.a_2;
import Tl.k_2;

import Ul.l;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.action.TaskDispatcher;

import listeners.TaskAnimatorListener;

public final class AnimatorCallback implements Animator.AnimatorListener {
    
    /**
     * 0 for the callback constructor and 1 for the context/view/dispatcher constructor. Every
     * switch below depends on this value.
     */
    public final int kind;
    public final Object target;
    public final Object view;
    public final Function callback;
    /**
     * Set by a cancel so that the end event that follows is ignored once. It is cleared there, so
     * a later run of the same animator reports its end normally.
     */
    private boolean cancelled;
    
    public AnimatorCallback(a_2 onEnd, k_2 callback, a_2 onStart) {
        this.kind = 0;
        this.target = onEnd;
        this.callback = callback;
        this.view = onStart;
    }
    
    private final void onStartHook(Animator animator) {
    }
    
    private final void onRepeatHook(Animator animator) {
    }
    
    private final void onEndHook(Animator animator) {
    }
    
    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled animator also reports end, so for kind 0 onAnimationEnd skips these calls
        // after a cancel.
        int switchIndex = this.kind;
        switch (switchIndex) {
            case 0:
                l.f(animation, "animation");
                this.cancelled = true;
                a_2 onEnd = (a_2)this.target;
                onEnd.d();
                k_2 listener = (k_2)this.callback;
                listener.a(false);
                return;
            default:
                return;
        }
    }
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        int switchIndex = this.kind;
        Function target2 = this.callback;
        Object fieldTarget = this.target;
        switch (switchIndex) {
            case 0:
                l.f(animation, "animation");
                if (this.cancelled) {
                    this.cancelled = false;
                    return;
                }
                a_2 onEnd = (a_2)fieldTarget;
                onEnd.d();
                k_2 listener = (k_2)target2;
                listener.a(false);
                return;
            default:
                // Kind 1 holds an AnimationContext in target, a View in view and a TaskDispatcher
                // in callback.
                AnimationContext animationContext = (AnimationContext)fieldTarget;
                View viewToAnimate = (View)this.view;
                final TaskDispatcher taskDispatcher = (TaskDispatcher)target2;
                // The call throws NullPointerException when the context is null. Its result is not
                // used.
                animationContext.getClass();
                // The rotation goes from 0 to 0, so the view does not visibly turn. The animator
                // runs for 1500 ms, after which its listener receives the end event.
                ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(viewToAnimate, "rotation", new float[] {0.0f, 0.0f});
                rotationAnimator.setDuration(1500L);
                rotationAnimator.addListener(new TaskAnimatorListener(taskDispatcher, 2));
                rotationAnimator.start();
                return;
        }
    }
    
    @Override
    public final void onAnimationRepeat(Animator animation) {
        int switchIndex = this.kind;
        switch (switchIndex) {
            case 0:
                l.f(animation, "animation");
                return;
            default:
                return;
        }
    }
    
    @Override
    public final void onAnimationStart(Animator animation) {
        int switchIndex = this.kind;
        switch (switchIndex) {
            case 0:
                l.f(animation, "animation");
                a_2 onStart = (a_2)this.view;
                onStart.d();
                k_2 startListener = (k_2)this.callback;
                startListener.a(true);
                return;
            default:
                return;
        }
    }
    
    /**
     * Builds kind 1. Only onAnimationEnd does anything for this kind.
     */
    public AnimatorCallback(AnimationContext animationContext, View view, TaskDispatcher dispatcher) {
        this.kind = 1;
        
        this.target = animationContext;
        this.view = view;
        this.callback = dispatcher;
    }
}
