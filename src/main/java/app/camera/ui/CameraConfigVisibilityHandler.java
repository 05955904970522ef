/*
 * Callback that shows or hides the camera config viewer's parent view. Action index 0 makes it
 * visible, and any other index sets it GONE. The passed value is checked only for presence and is
 * otherwise unused.
 */
package app.camera.ui;

import android.view.View;

import app.camera.databinding.CameraConfigBinding;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import app.common.functions.Callback;

public final class CameraConfigVisibilityHandler implements Callback {
    public final int actionIndex;
    public final CameraConfigBinding binding;

    public CameraConfigVisibilityHandler(CameraConfigBinding binding, int actionIndex) {
        this.actionIndex = actionIndex;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        int actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        CameraConfigBinding binding = this.binding;
        // The cast happens before the switch, so a value that is not a View throws
        // ClassCastException for either index.
        View view = (View) value;
        switch (actionIndex) {
            case 0:
                {
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(view, "it");
                    View parentView = binding.parentView;
                    Intrinsics.checkNotNullExpressionValue(parentView, "cameraConfigViewerParentView");
                    parentView.setVisibility(View.VISIBLE);
                    return unit;
                }
            default:
                {
                    CameraFragment.Companion companion = CameraFragment.Companion;
                    Intrinsics.checkNotNullParameter(view, "it");
                    View parentView = binding.parentView;
                    Intrinsics.checkNotNullExpressionValue(parentView, "cameraConfigViewerParentView");
                    // GONE rather than INVISIBLE, so the surrounding views reflow into its space
                    // while it is hidden.
                    parentView.setVisibility(View.GONE);
                    return unit;
                }
        }
    }
}
