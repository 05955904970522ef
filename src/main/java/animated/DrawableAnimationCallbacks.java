package animated;

import android.graphics.drawable.Drawable;

/**
 * Told when an {@link AnimatedVectorState} starts and stops its animation. Both do nothing unless
 * overridden.
 */
public abstract class DrawableAnimationCallbacks {

    public void onStart(Drawable drawable) {
    }

    public void onStop(Drawable drawable) {
    }
}
