/*
 * Platform Animatable2 callback for an AnimatedVectorDrawable that runs a start function and an
 * end function. After the end function it clears all callbacks on its drawable, itself included,
 * so a later start of that drawable does not trigger it again.
 */
package app.animation;

import functions.Function0;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class VectorAnimationListener extends Animatable2.AnimationCallback {
    public final AnimatedVectorDrawable drawable;
    public final Function0 startCallback;
    public final Function0 endCallback;

    public VectorAnimationListener(AnimatedVectorDrawable drawable, Function0 startCallback, Function0 endCallback) {
        this.drawable = drawable;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        AnimatedVectorDrawable drawable2 = this.drawable;
        // The stored drawable is passed to super, not the argument. That is the same drawable this
        // listener was registered on.
        super.onAnimationEnd(drawable2);
        endCallback.invoke();
        // The clearing comes after the end function, so that function runs first; after this the
        // drawable has no callbacks left.
        drawable2.clearAnimationCallbacks();
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Drawable drawable2 = this.drawable;
        super.onAnimationStart(drawable2);
        startCallback.invoke();
    }
}
