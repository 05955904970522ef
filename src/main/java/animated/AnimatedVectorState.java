/*
 * Lets callers start an animated vector image and hear when its animation starts and stops,
 * whether or not a platform drawable backs it. Registration and start both branch on delegate;
 * without one, callbacks gather in a list and a single listener on the animator passes each end to
 * all of them. Drawing, alpha, color filter and opacity go to the delegate, and with no delegate
 * nothing is drawn.
 */
package animated;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import animation.AnimationCallbackListener;

/**
 * An animated vector image. With a platform drawable (delegate) the drawing, the animation and the
 * callbacks are its; without one the animation is vectorState.animator, whose end is reported to
 * the registered callbacks through animatorListener.
 */
public final class AnimatedVectorState extends Drawable {

    /** The animator of the image when it has no platform drawable. */
    public static final class VectorState {
        /**
         * Created with the state, so the fallback path always has an animator to listen to and
         * start.
         */
        public final AnimatorSet animator = new AnimatorSet();
    }

    public final Drawable delegate;
    public final VectorState vectorState = new VectorState();
    public AnimationCallbackListener animatorListener;
    /**
     * Created by the first fallback registration; holds DrawableAnimationCallbacks.
     */
    public ArrayList callbacks;

    public AnimatedVectorState(Drawable delegate) {
        this.delegate = delegate;
    }

    public void registerAnimationCallback(final DrawableAnimationCallbacks callback) {
        if (delegate != null) {
            ((AnimatedVectorDrawable) delegate).registerAnimationCallback(new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationStart(Drawable drawable) {
                    callback.onStart(drawable);
                }

                @Override
                public void onAnimationEnd(Drawable drawable) {
                    callback.onStop(drawable);
                }
            });
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList();
        }
        // Duplicates are dropped so that one animation end calls each callback once.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        // Only one listener is added to the animator; callbacks registered later are still reached
        // because it reads the list when the animation ends.
        if (animatorListener == null) {
            // Kind 9 runs the action when the animation ends.
            animatorListener = new AnimationCallbackListener(() -> {
                // Iterating a copy lets a callback register another during onStop without changing
                // the list being walked.
                ArrayList list = callbacks == null ? new ArrayList() : new ArrayList(callbacks);
                for (Object each : list) {
                    ((DrawableAnimationCallbacks) each).onStop(this);
                }
                return kotlin.Unit.INSTANCE;
            }, 9);
            vectorState.animator.addListener(animatorListener);
        }
    }

    public void start() {
        if (delegate != null) {
            ((AnimatedVectorDrawable) delegate).start();
            return;
        }
        // A running animator is left alone, so a second start does not restart it.
        if (!vectorState.animator.isStarted()) {
            vectorState.animator.start();
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (delegate != null) {
            delegate.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no delegate nothing is drawn, so the image is reported as translucent.
        return delegate != null ? delegate.getOpacity() : PixelFormat.TRANSLUCENT;
    }
}
