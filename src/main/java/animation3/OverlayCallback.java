/*
 * Function1 callback on the overlay with two behaviors chosen by kind. Kind 0 takes a remaining
 * time as a Long and writes its formatted text to labelRemainingTime unless the recording timer
 * mode is DISABLED. Any other kind handles a click on a View. With no unselected resources in the
 * camera view model it calls k0 on the action callback; otherwise it shows a snackbar in the
 * fragment's container. Both kinds return Unit.
 */
package animation3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.UiUtils;

import app.bridge.DelegateAdapter;

import app.camera.ui.CameraFragment;
import app.camera.ui.CameraFragmentFactory;
import app.camera.ui.CameraViewCallbacks;
import camera.RemainingTimeMode;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import app.account.ui.LocaleFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.media2.TimeFormat;

public final class OverlayCallback implements Function1 {
    public final int kind;
    public final CameraOverlayView overlay;

    public OverlayCallback(CameraOverlayView cameraOverlayView, int kind) {
        this.kind = kind;
        this.overlay = cameraOverlayView;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CameraOverlayView cameraOverlayView = this.overlay;
        switch (kind) {
            case 0:
                long longValue = ((Long) value).longValue();
                if (cameraOverlayView.getRecordingTimerMode() != RemainingTimeMode.DISABLED) {
                    TimeFormat timeFormat = cameraOverlayView.e1;
                    // Without a TimeFormat in e1 the label is set to an empty string, which clears
                    // it instead of showing the raw number.
                    String format = timeFormat != null ? LocaleFormatter.format(timeFormat, longValue) : null;
                    if (format == null) {
                        format = "";
                    }
                    // Only builds a message and checks it for null; this has no effect on the
                    // label.
                    Intrinsics.checkNotNullParameter("remainingTimeCountdownCallback = " + longValue + " -> " + format, "message");
                    cameraOverlayView.getViewHolder().labelRemainingTime.setText(format);
                }
                return unit;
            default:
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                DelegateAdapter delegateAdapter = cameraOverlayView.getEffectsListener();
                if (delegateAdapter != null) {
                    CameraFragment cameraFragment = (CameraFragment) delegateAdapter.delegate;
                    if (cameraFragment.getViewModel().getUnselectedResources().isEmpty()) {
                        CameraViewCallbacks cameraViewCallbacks = cameraFragment.getActionCallback();
                        // The callback is cast to VideoCreationActivity, so any other
                        // CameraViewCallbacks implementation throws ClassCastException here.
                        if (cameraViewCallbacks != null) {
                            ((VideoCreationActivity) cameraViewCallbacks).k0();
                        }
                    } else {
                        ConstraintLayout constraintLayout = cameraFragment.getBinding().container;
                        // The snackbar text comes from a string resource of the fragment.
                        String string = cameraFragment.getString(2131952920);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        UiUtils.makeSnackbar(constraintLayout, string);
                    }
                }
                return unit;
        }
    }
}
