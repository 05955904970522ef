/*
 * Ties an overlay animation to the camera's effects state. Either start callback enables the
 * weatherman setting on the effects listener. Cancel and end both disable it, detach the countdown
 * listener and hide the countdown container through resetOverlay. End also picks the next step:
 * with showOnEnd set, the view model receives a RecordingVideo state, otherwise the O0 controller
 * gets CameraOption.IDLE. Each callback re-reads getEffectsListener, so a listener attached or
 * removed during the animation is honored.
 */
package animation3;

import android.animation.Animator;
import android.animation.ValueAnimator;

import android.view.View;
import anim.AnimationListener;
import app.dialog.CountdownView;

import app.bridge.DelegateAdapter;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.RecordingVideo;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import app.gallery.EffectHolder;
import app.gallery.ThumbnailController;

import kotlin.jvm.internal.Intrinsics;

import app.camera3.CameraOption;

public final class OverlayAnimatorListener implements AnimationListener {
    public final CameraOverlayView overlay;
    /**
     * True from construction; clearing it before the animation ends makes onAnimationEnd send IDLE
     * instead of RecordingVideo.
     */
    public boolean showOnEnd;

    public OverlayAnimatorListener(CameraOverlayView cameraOverlayView) {
        this.overlay = cameraOverlayView;
        this.showOnEnd = true;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    }

    /**
     * Runs on cancel and as the last step of onAnimationEnd, after the state hand-off, so the
     * countdown is detached only once the next state has been sent.
     */
    public final void resetOverlay() {
        CameraOverlayView cameraOverlayView = this.overlay;
        DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
        if (delegateAdapter != null) {
            delegateAdapter.setWeathermanEnabled(false);
        }
        EffectHolder effectHolder = cameraOverlayView.getCountdown();
        if (!(effectHolder == null || effectHolder.effect == null)) {
            CountdownView countdownView = effectHolder.effect;
            if (countdownView != null) {
                // Nulling listener drops the countdown view's reference to its listener.
                countdownView.listener = null;
            }
        }
        cameraOverlayView.getViewHolder().countdownContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // A cancelled animation only resets; neither RecordingVideo nor IDLE is sent.
        resetOverlay();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CameraOverlayView cameraOverlayView = this.overlay;
        DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
        if (delegateAdapter != null) {
            delegateAdapter.setWeathermanEnabled(false);
        }
        if (this.showOnEnd) {
            delegateAdapter = cameraOverlayView.getEffectsListener();
            if (delegateAdapter != null) {
                CameraFragment cameraFragment = (CameraFragment) delegateAdapter.delegate;
                cameraFragment.getViewModel().handleState(new RecordingVideo());
            }
        } else {
            ThumbnailController thumbnailController = cameraOverlayView.O0;
            if (thumbnailController != null) {
                thumbnailController.renderState(CameraOption.IDLE);
            }
        }
        resetOverlay();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CameraOverlayView cameraOverlayView = this.overlay;
        DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
        if (delegateAdapter != null) {
            delegateAdapter.setWeathermanEnabled(true);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        CameraOverlayView cameraOverlayView = this.overlay;
        DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
        if (delegateAdapter != null) {
            delegateAdapter.setWeathermanEnabled(true);
        }
    }
}
