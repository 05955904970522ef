/*
 * Handles observed events for the camera screen, with the branch fixed by the kind given at
 * construction and all UI reached through the one FragmentCameraBinding it holds. Every branch
 * casts the incoming value to OneShot and returns early when it, or the content taken from it, is
 * null. Kind 0 reports a camera error with a snackbar and log lines. Kind 1 hands the finished
 * recording durations to the overlay and moves the last timeline item's animator to match. Kind 2
 * applies a capture mode to the overlay, and any other kind shows a snackbar.
 */
package app.camera.ui;

import app.R;
import android.animation.ValueAnimator;
import android.util.Log;

import androidx.lifecycle.Observer;

import animation.UiUtils;
import app.captions2.LayoutChangeAction;
import databinding.CameraOverlayBinding;
import app.camera.databinding.FragmentCameraBinding;
import app.dialog.OneShot;
import animation3.TimeLineView;
import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;

import java.util.List;

public final class CameraEventObserver implements Observer {
    /**
     * Chosen once in the constructor; every value other than 0, 1 and 2 falls to the default
     * branch.
     */
    public final int kind;
    public final FragmentCameraBinding host;

    public CameraEventObserver(FragmentCameraBinding overlayPanelBinding, int i) {
        this.kind = i;
        this.host = overlayPanelBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        ValueAnimator valueAnimator;
        int i = this.kind;
        FragmentCameraBinding overlayPanelBinding = this.host;
        switch (i) {
            case 0:
                OneShot oneShot = (OneShot) obj;
                if (oneShot == null) {
                    return;
                }
                Object content = oneShot.take();
                if (content == null) {
                    return;
                }
                // The content must be a Throwable; any other type fails this cast with a
                // ClassCastException before the snackbar is shown.
                Throwable error = (Throwable) content;
                UiUtils.showSnackbarById(R.string.error_camera_is_not_open, overlayPanelBinding.container);
                Ul.l.f("Camera error: " + error, "message");
                Log.w("CameraFragment", "Camera error: " + error, null);
                return;
            case 1:
                OneShot oneShot2 = (OneShot) obj;
                CameraOverlayView cameraOverlayView = overlayPanelBinding.cameraOverlay;
                if (oneShot2 == null) {
                    return;
                }
                Object content2 = oneShot2.take();
                if (content2 == null) {
                    return;
                }
                List list = (List) content2;
                Ul.l.f("cameraRecordingFinished VIDEO_DURATIONS:" + list, "message");
                Log.d("CameraFragment", "cameraRecordingFinished VIDEO_DURATIONS:" + list);
                // The durations reach the overlay before the timeline animator is touched, so the
                // list is stored even when the timeline has no items.
                cameraOverlayView.setVideoDurations(list);
                CameraOverlayBinding viewHolder = cameraOverlayView.getViewHolder();
                TimeLineRecorderView timeLineRecorderView = viewHolder.timeLineRecorder;
                TimeLineView lastItem = timeLineRecorderView.findLastItem();
                // A rounded last item with an animator is rewound to zero first, and the
                // forward-only check below then moves it to the new duration. With the animator at
                // 5000 and a duration of 3000, it ends at 3000.
                if (lastItem != null && lastItem.rounded && (valueAnimator = lastItem.animator) != null) {
                    valueAnimator.setCurrentPlayTime(0L);
                }
                TimeLineRecorderView timeLineRecorderView2 = viewHolder.timeLineRecorder;
                Long lastDuration = (Long) Fl.o_2.S(list);
                // A null result from the list falls back to 0, which leaves a non-negative play
                // time unchanged in the check below.
                long longValue = lastDuration != null ? lastDuration.longValue() : 0L;
                TimeLineView lastItem2 = timeLineRecorderView2.findLastItem();
                if (lastItem2 != null) {
                    ValueAnimator valueAnimator2 = lastItem2.animator;
                    // The play time only moves forward: at 1200 with a duration of 3000 it jumps
                    // to 3000, while at 4000 it stays where it is.
                    if (valueAnimator2 != null && valueAnimator2.getCurrentPlayTime() < longValue) {
                        valueAnimator2.setCurrentPlayTime(longValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OneShot oneShot3 = (OneShot) obj;
                CameraOverlayView cameraOverlayView2 = overlayPanelBinding.cameraOverlay;
                if (oneShot3 == null) {
                    return;
                }
                Object content3 = oneShot3.take();
                if (content3 == null) {
                    return;
                }
                CaptureMode actionBinding = (CaptureMode) content3;
                if (!cameraOverlayView2.isLaidOut() || cameraOverlayView2.isLayoutRequested()) {
                    // Applies the mode once the overlay has been laid out.
                    cameraOverlayView2.addOnLayoutChangeListener(new LayoutChangeAction(overlayPanelBinding, actionBinding, 6));
                    return;
                } else {
                    // Applied directly only when laid out with no pending layout; the audio
                    // container is refreshed even without a durations list.
                    cameraOverlayView2.setCameraMode(actionBinding);
                    cameraOverlayView2.updateSpeedButtons();
                    cameraOverlayView2.updatePhotoButton();
                    cameraOverlayView2.updateTimerLabel();
                    cameraOverlayView2.notifyCameraMode();
                    cameraOverlayView2.updateAudioContainer(cameraOverlayView2.getTimelineItems() == null);
                    return;
                }
            default:
                OneShot oneShot4 = (OneShot) obj;
                if (oneShot4 == null) {
                    return;
                }
                Object content4 = oneShot4.take();
                if (content4 == null) {
                    return;
                }
                El.C_2 unit = (El.C_2) content4;
                // Shows a fixed string resource on the same container that kind 0 uses.
                UiUtils.showSnackbarById(2131952035, overlayPanelBinding.container);
                return;
        }
    }
}
