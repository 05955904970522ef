/*
 * Animator listener that switches a ShapeableImageView between two URIs as an animation repeats,
 * loading each image through the given ImageLoader. Only the repeat callback acts; the other three
 * only check their argument for null. A counter and a flag persist across repeats, so one instance
 * tracks the alternation of one animation.
 */
package app.effects.coroutine;

import android.animation.Animator;
import android.net.Uri;

import com.google.android.material.imageview.ShapeableImageView;

import app.editor4.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageToggleListener implements Animator.AnimatorListener {
    /**
     * Counts the repeats seen; only even counts swap the image, so swaps happen on repeats 0, 2, 4
     * and so on.
     */
    public int frameCounter;
    public final ImageLoader imageLoader;
    public final ShapeableImageView imageView;
    public final Uri firstUri;
    public final Uri secondUri;
    /**
     * Picks which URI the next swap loads; it starts true, so the first swap shows firstUri, and
     * it flips after each load.
     */
    public boolean showFirst = true;

    public ImageToggleListener(ImageLoader imageLoader, Uri uri, Uri uri2, ShapeableImageView shapeableImageView) {
        this.imageLoader = imageLoader;
        this.imageView = shapeableImageView;
        this.firstUri = uri;
        this.secondUri = uri2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Swap the shown image on every other repeat.
        if (this.frameCounter % 2 == 0) {
            boolean z = this.showFirst;
            ShapeableImageView shapeableImageView = this.imageView;
            ImageLoader imageLoader = this.imageLoader;
            if (z) {
                app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, shapeableImageView, this.firstUri, null, null, null, 508);
                z = false;
            } else {
                app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, shapeableImageView, this.secondUri, null, null, null, 508);
                z = true;
            }
            this.showFirst = z;
        }
        // Incremented after the check, so the first repeat (count 0) swaps and the second (count
        // 1) does not. Past Integer.MAX_VALUE the counter wraps to negatives, where even values
        // still give 0 from % 2 and odd ones give -1, so the alternation continues.
        this.frameCounter++;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
