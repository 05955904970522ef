/*
 * Starts the animated vector drawable held by an image view, and runs one function when the
 * animation starts and another when it ends. It handles two kinds of drawable: an
 * AnimatedVectorState wrapper, which gets a DrawableAnimationCallback, and a platform
 * AnimatedVectorDrawable, which gets a VectorAnimationListener. Before it registers anything it
 * clears earlier callbacks, so a restart never stacks listeners from a past run. Any other
 * drawable type is left alone and no callback runs.
 */
package app.animation;

import animated.AnimatedVectorState;

import animation.AnimationCallbackListener;

import defaults.EmptyCallback;

import functions.Function0;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

public final class AnimatedImageFrame extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;
    public AppCompatImageView imageView;

    public AnimatedImageFrame(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Works on whatever drawable the view holds at call time, so the drawable must be set before
     * calling. Each callback type clears its drawable's callbacks once the animation ends, so the
     * functions fire for one run only.
     */
    public static void startAnimation(AppCompatImageView appCompatImageView, Function0 function0, Function0 function0_) {
        Drawable drawableImageView = appCompatImageView.getDrawable();
        if (drawableImageView instanceof AnimatedVectorState) {
            AnimatedVectorState stateDrawable = (AnimatedVectorState) drawableImageView;
            // Drop callbacks left from an earlier run before registering new ones.
            Drawable stateAnimatedVectorDrawable = stateDrawable.delegate;
            // When the wrapper has a platform delegate, the callbacks live on that delegate.
            // Otherwise the wrapper's own animator listener and callback list hold them, and both
            // are reset here.
            if (stateAnimatedVectorDrawable != null) {
                ((AnimatedVectorDrawable) stateAnimatedVectorDrawable).clearAnimationCallbacks();
            } else {
                AnimationCallbackListener animationCallbackListener = stateDrawable.animatorListener;
                if (animationCallbackListener != null) {
                    stateDrawable.vectorState.animator.removeListener(animationCallbackListener);
                    stateDrawable.animatorListener = null;
                }
                ArrayList arrayList = stateDrawable.callbacks;
                if (arrayList != null) {
                    arrayList.clear();
                }
            }
            // The callback keeps the wrapper so that it can clear the wrapper's callbacks itself
            // when the animation stops.
            DrawableAnimationCallback drawableAnimationCallbacks = new DrawableAnimationCallback(function0, function0_, stateDrawable);
            stateDrawable.registerAnimationCallback(drawableAnimationCallbacks);
            stateDrawable.start();
            return;
        }
        // This is the platform path, used when the view holds a bare AnimatedVectorDrawable rather
        // than the wrapper.
        if (drawableImageView instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable stateDrawable2 = (AnimatedVectorDrawable) drawableImageView;
            stateDrawable2.clearAnimationCallbacks();
            stateDrawable2.registerAnimationCallback(new VectorAnimationListener(stateDrawable2, function0, function0_));
            stateDrawable2.start();
        }
    }


    /**
     * The start callback is always an empty callback. For example, i = 4 leaves both callbacks
     * empty, while i = 0 runs function0 when the animation ends.
     */
    public static void startAnimationOrDefault(AnimatedImageFrame frame, AppCompatImageView appCompatImageView, Function0 function0, int i) {
        EmptyCallback startCallback = new EmptyCallback(14);
        // Bit 4 of the mask selects the default end callback.
        Function0 endCallback = (i & 4) != 0 ? new EmptyCallback(14) : function0;
        startAnimation(appCompatImageView, startCallback, endCallback);
    }
}
