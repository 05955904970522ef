/*
 * Callback that takes a list, asserts it is non-null and hands it to the camera overlay view's Q,
 * together with a flag that is true only when the overlay's c1 no longer equals the filter
 * captured at construction. Both action indexes end in that same call. They differ only in which
 * null check guards the list.
 */
package app.camera.ui;

import app.camera.databinding.FragmentCameraBinding;
import app.common.functions.Callback;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;

import java.util.List;

public final class ArEffectsListUpdater implements Callback {
    public final int actionIndex;
    public final FragmentCameraBinding binding;
    /**
     * Compared with the overlay's c1 on every call, so a change to c1 after construction changes
     * the flag passed to Q.
     */
    public final CancelError filter;

    public ArEffectsListUpdater(FragmentCameraBinding binding, CancelError filter, int actionIndex) {
        this.actionIndex = actionIndex;
        this.binding = binding;
        this.filter = filter;
    }

    @Override
    public Object invoke(Object value) {
        int actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        CancelError filter = this.filter;
        FragmentCameraBinding binding = this.binding;
        List list = (List) value;
        switch (actionIndex) {
            case 0:
                {
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    CameraOverlayView overlayView = binding.overlayView;
                    Intrinsics.checkNotNull(list);
                    // The flag is negated, so it is false exactly when c1 equals filter.
                    overlayView.Q(list, !Intrinsics.areEqual(binding.overlayView.c1, filter));
                    return unit;
                }
            default:
                {
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(list, "arEffects");
                    CameraOverlayView overlayView = binding.overlayView;
                    overlayView.Q(list, !Intrinsics.areEqual(overlayView.c1, filter));
                    return unit;
                }
        }
    }
}
