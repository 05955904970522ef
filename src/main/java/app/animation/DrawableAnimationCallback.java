/*
 * Bridges an AnimatedVectorState's start and stop events to two plain functions. When the
 * animation stops it runs the end function first and then removes every callback on the state,
 * this one included, so it fires for a single run.
 */
package app.animation;

import animated.AnimatedVectorState;

import animated.DrawableAnimationCallbacks;

import animation.AnimationCallbackListener;

import functions.Function0;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class DrawableAnimationCallback extends DrawableAnimationCallbacks {
    public final Function0 startCallback;
    public final Function0 endCallback;
    /**
     * The drawable whose callbacks onStop clears; this is the same wrapper the callback is
     * registered on in AnimatedImageFrame.
     */
    public final AnimatedVectorState state;

    public DrawableAnimationCallback(Function0 function0, Function0 function0_, AnimatedVectorState state) {
        this.startCallback = function0;
        this.endCallback = function0_;
        this.state = state;
    }

    @Override
    public final void onStart(Drawable drawable) {
        startCallback.invoke();
    }

    @Override
    public final void onStop(Drawable drawable) {

        // The end function runs before the clearing below, so it still runs while this callback is
        // registered.
        endCallback.invoke();
        AnimatedVectorState agetAnimatedVectorDrawable = this.state;
        Drawable animatedVectorDrawable2 = agetAnimatedVectorDrawable.delegate;
        // This is the same clearing that startAnimation does: a platform delegate clears its own
        // callbacks, and otherwise the wrapper's animator listener is detached and its callback
        // list emptied.
        if (animatedVectorDrawable2 != null) {
            ((AnimatedVectorDrawable) animatedVectorDrawable2).clearAnimationCallbacks();
        } else {
            AnimationCallbackListener animationCallbackListener = agetAnimatedVectorDrawable.animatorListener;
            if (animationCallbackListener != null) {
                agetAnimatedVectorDrawable.vectorState.animator.removeListener(animationCallbackListener);
                agetAnimatedVectorDrawable.animatorListener = null;
            }
            ArrayList arrayList = agetAnimatedVectorDrawable.callbacks;
            if (arrayList != null) {
                arrayList.clear();
            }
        }


    }
}
