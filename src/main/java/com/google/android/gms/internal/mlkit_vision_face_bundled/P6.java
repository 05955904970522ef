package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureCallbacks;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

/**
 * Two helpers under a renamed name: a feeds a pointer change to a velocity tracker (drag
 * handling); b joins two camera capture callbacks into one that calls both.
 */
public final class P6 {

    private P6() {
    }

    /** Adds the change's position and time to the tracker. */
    public static void a(Object tracker, Object change) {
        VelocityTrackerKt.addPointerInputChange((VelocityTracker) tracker, (PointerInputChange) change);
    }

    /** One callback that hands each capture event to first, then to second. */
    public static CameraCaptureCallback b(Object first, Object second) {
        return CameraCaptureCallbacks.createComboCallback(
                (CameraCaptureCallback) first, (CameraCaptureCallback) second);
    }
}
