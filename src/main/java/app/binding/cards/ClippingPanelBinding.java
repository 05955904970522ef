/*
 * View binding that keeps direct references to the clipping panel's views: a root constraint
 * layout, a title, a blur view, a rounded container, an image and a surface view. getRoot returns
 * the root layout, and the others are held for callers.
 */
package app.binding.cards;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;

import androidx.viewbinding.ViewBinding;

public final class ClippingPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BlurView blurView;
    public final RoundedConstraintLayout roundedContainer;
    public final ImageView imageView;
    public final SurfaceView surfaceView;
    public final TextView titleView;

    /**
     * The title comes second in the argument order, ahead of blurView, unlike the field order.
     */
    public ClippingPanelBinding(ConstraintLayout rootLayout, TextView titleView, BlurView blurView, RoundedConstraintLayout roundedContainer, ImageView imageView, SurfaceView surfaceView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.blurView = blurView;
        this.roundedContainer = roundedContainer;
        this.imageView = imageView;
        this.surfaceView = surfaceView;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
