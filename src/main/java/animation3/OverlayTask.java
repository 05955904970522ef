/*
 * Function0 holding four overlay actions selected by kind: kind 0 sets Z0 on the overlay, kind 1
 * stops capture in the camera view model, kind 2 hides the mode panel and any other kind hides the
 * timer container. Each one returns Unit.
 */
package animation3;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.bridge.DelegateAdapter;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.CameraViewModel;
import app.camera.ui.ImagesEditorFragment;

import app.camera5.CameraSession;

import com.fenriro.android.sdk.camera.RenderHandler;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayTask implements Function0 {
    public final int kind;
    public final CameraOverlayView overlay;

    public OverlayTask(CameraOverlayView cameraOverlayView, int kind) {
        this.kind = kind;
        this.overlay = cameraOverlayView;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CameraOverlayView cameraOverlayView = this.overlay;
        switch (kind) {
            case 0:
                cameraOverlayView.Z0 = true;
                return unit;
            case 1:
                DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
                if (delegateAdapter != null) {
                    CameraFragment cameraFragment = (CameraFragment) delegateAdapter.delegate;
                    // Stopping happens only when there is a delegate and the fragment is at least
                    // RESUMED; otherwise nothing changes.
                    if (cameraFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        CameraViewModel viewModel = cameraFragment.getViewModel();
                        // The capture mode becomes STOPPED before the render message is sent, even
                        // when no render session exists.
                        viewModel.captureModeState = ImagesEditorFragment.STOPPED;
                        CameraSession session = viewModel.getCameraHolder().getCamera().getRenderCallbacks();
                        if (session != null) {
                            // The session is cast to RenderHandler, an Android Handler, so message
                            // 5 is queued on that handler rather than handled here.
                            Handler handler = (RenderHandler) session;
                            handler.sendMessage(handler.obtainMessage(5));
                        }
                    }
                }
                return unit;
            case 2:
                View view = cameraOverlayView.getViewHolder().modePanel;
                Intrinsics.checkNotNullExpressionValue(view, "modePanel");
                // INVISIBLE keeps the panel's layout space, unlike GONE, so surrounding views do
                // not shift.
                view.setVisibility(View.INVISIBLE);
                return unit;
            default:
                View view2 = cameraOverlayView.getViewHolder().timerContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "timerContainer");
                // Same as kind 2, but for the timer container.
                view2.setVisibility(View.INVISIBLE);
                return unit;
        }
    }
}
