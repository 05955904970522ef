package animated;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * An animated image decoded from a source (kind 2: an AnimatedImageDrawable, API 28+).
 */
public final class AnimatedImage {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedImage(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
