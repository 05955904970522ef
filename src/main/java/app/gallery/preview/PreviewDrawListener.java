/*
 * A single OnPreDrawListener class with two behaviours, chosen by which constructor is used. The
 * binding form runs once: before the preview container first draws, it removes itself and stores a
 * ViewTransformation in PreviewTransition that maps the view onto the thumbnail rectangle from
 * PreviewArgs. It then applies that transformation and animates back to identity over 150 ms. The
 * gate form holds back drawing of a HostView until DrawGate.ready, then detaches itself and clears
 * the gate's listener.
 */
package app.gallery.preview;

import app.binding.cards.ClippingPanelBinding;
import app.common.kotlin.Intrinsics;
import media.PreviewTransition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import drawing.DrawGate;
import app.media.ValueProvider;
import widget.HostView;

public final class PreviewDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * 0 for the binding-and-fragment form, 1 for the gate-and-view form. owner and target swap
     * meaning between the two forms.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public PreviewDrawListener(ClippingPanelBinding binding, PreviewFragment previewFragment) {
        this.kind = 0;
        this.target = binding;
        this.owner = previewFragment;
    }

    public PreviewDrawListener(DrawGate gate, HostView view) {
        this.kind = 1;
        this.owner = gate;
        this.target = view;
    }

    public final boolean onPreDraw() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Object obj = this.target;
                View view = ((ClippingPanelBinding) obj).roundedContainer;
                // Removed first so the setup runs only on the first pre-draw pass.
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                PreviewFragment previewFragment = (PreviewFragment)this.owner;
                PreviewFragment.Companion valueProvider = PreviewFragment.Companion;

                Rect initialPosRect = previewFragment.getArgs().thumbPos;
                Intrinsics.checkNotNullParameter(initialPosRect, "initialPosRect");

                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Offsets are taken relative to the view's own screen position. Example: with
                // thumbnail Rect(40, 300, 240, 500) and the view at (0, 200) sized 1080x1600, the
                // offsets are 40 and 100 and the scales are 240/1080 ≈ 0.222 and 500/1600 =
                // 0.3625.
                int viewLeft = location[0];
                int viewTop = location[1];

                // start the view at the thumbnail's place and animate it to its own bounds
                PreviewTransition.viewTransformation = new ViewTransformation(
                    initialPosRect.left - viewLeft,
                    initialPosRect.top - viewTop,
                    (float) initialPosRect.right / view.getWidth(),
                    (float) initialPosRect.bottom / view.getHeight());
                // The pivot sits at the top-left corner, so scaling keeps the translated corner on
                // the thumbnail's corner.
                view.setPivotX(0.0F);
                view.setPivotY(0.0F);
                ViewTransformation viewTransformation = PreviewTransition.viewTransformation;
                // Each read checks the static field again. It was assigned just above, and a null
                // there would throw an uninitialized-property exception.
                if (viewTransformation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTransformation");
                    throw null;
                }
                view.setScaleX(viewTransformation.widthScale);
                ViewTransformation viewTransformation2 = PreviewTransition.viewTransformation;
                if (viewTransformation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTransformation");
                    throw null;
                }
                view.setScaleY(viewTransformation2.heightScale);
                ViewTransformation viewTransformation3 = PreviewTransition.viewTransformation;
                if (viewTransformation3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTransformation");
                    throw null;
                }
                view.setTranslationX(viewTransformation3.leftDelta);
                ViewTransformation viewTransformation4 = PreviewTransition.viewTransformation;
                if (viewTransformation4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTransformation");
                    throw null;
                }
                view.setTranslationY(viewTransformation4.topDelta);
                // A ViewPropertyAnimator starts on its own without start(). Returning true lets
                // this frame draw with the start transform already applied.
                view.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).setInterpolator(new AccelerateInterpolator()).setDuration(150L);
                return true;

            default:
                DrawGate gate = (DrawGate)this.owner;
                HostView hostView = (HostView)this.target;
                // Returning false cancels the current draw, so the host keeps skipping frames
                // until the gate is ready. Once ready, the listener removes itself only if the
                // gate still holds a listener, and then clears that reference.
                if (gate.ready && gate.preDrawListener != null) {
                    hostView.getViewTreeObserver().removeOnPreDrawListener(this);
                    gate.preDrawListener = null;
                }
                return gate.ready;
        }
    }
}
