/*
 * Watches capture results for auto-exposure and autofocus to settle and restarts focus once. It
 * records the time of the first result and the moment both AE and AF first settle. After a timeout
 * measured from either point, it clears the metering region and submits a fresh request through
 * the camera's session callback. For a mirrored sensor, only the timing fields are updated.
 */
package com.fenriro.android.sdk.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.SystemClock;

import app.camera5.CameraCaptureListener;

public final class FocusStateCallback extends CameraCaptureListener
{
    public final Camera2 camera;
    /**
     * -1 means AE and AF have not both settled yet.
     */
    public long firstAeStableNanos = -1L;
    /**
     * -1 means no result has been seen yet.
     */
    public long firstResultNanos = -1L;
    /**
     * Limits the focus restart to at most once for each instance.
     */
    public boolean focusRestarted;

    public FocusStateCallback(Camera2 camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        super.onCaptureCompleted(session, request, result);

        final long now = SystemClock.elapsedRealtimeNanos();
        if (firstResultNanos == -1L) firstResultNanos = now;

        final Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        final Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);

        final boolean aeStabilized = aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED;
        // Both locked states count as settled, so a lens that locked without focusing still ends
        // the wait.
        final boolean afStabilized = afState != null && (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED);

        // At the first settle, both timestamps are reset to now, so the autofocusLong timer also
        // restarts from that moment.
        if (aeStabilized && afStabilized && firstAeStableNanos == -1L)
            firstAeStableNanos = firstResultNanos = now;

        if (!camera.sensorMirrored) {
            // photoPossible becomes true OPEN_TIMEOUT_NANOS after settling. autofocusLong becomes
            // true CLOSE_TIMEOUT_NANOS after the first result, or after settling once that has
            // happened.
            final boolean photoPossible = firstAeStableNanos != -1L && (now - firstAeStableNanos) > Camera2.OPEN_TIMEOUT_NANOS;
            final boolean autofocusLong = (now - firstResultNanos) > Camera2.CLOSE_TIMEOUT_NANOS;

            if ((photoPossible || autofocusLong) && !focusRestarted) {
                focusRestarted = true;
                camera.meteringRegion = null;

                final CaptureRequest.Builder builder = camera.createRequestBuilder(null);
                // A null builder means no request is sent, yet focusRestarted stays true, so no
                // further attempt is made.
                if (builder != null) {
                    camera.submitRequest(true, builder, camera.sessionCallback);
                }
            }
        }
    }
}
