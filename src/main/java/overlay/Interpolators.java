package overlay;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Interpolators of the sticker views' style-change animations. */
public final class Interpolators {
    public static final TimeInterpolator FastOutSlowIn = new FastOutSlowInInterpolator();

    private Interpolators() {
    }
}
