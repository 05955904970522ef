/*
 * Zooms through the CONTROL_ZOOM_RATIO request key. The ratio is read back from the session's
 * request builder, and is written there after clamping to the camera's reported zoom ratio range.
 * Unlike the crop-region control it keeps no ratio field and takes no lock, so the builder is the
 * only record of the current zoom.
 */
package camera.zoom;

import Ul.l;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import app.core2.AnrReportManager;

import camerautil.SizeCalculator;

import capture.AdvancedAudioVolumeCallback;

public final class ZoomRatioControl extends ZoomControlBase {
    @Override
    public float getZoomRatio() {
        CaptureRequest.Key CONTROL_ZOOM_RATIO = CaptureRequest.CONTROL_ZOOM_RATIO;
        CaptureRequest.Builder builder = this.session.requestBuilder;
        // Returns 1.0 when there is no request builder or the key has never been set.
        Float f = (Float) (builder != null ? builder.get(CONTROL_ZOOM_RATIO) : null);
        return f != null ? f.floatValue() : 1.0f;
    }

    @Override
    public void setZoomRatio(float f) {
        CaptureRequest.Key CONTROL_ZOOM_RATIO = CaptureRequest.CONTROL_ZOOM_RATIO;
        l.e(CONTROL_ZOOM_RATIO, "CONTROL_ZOOM_RATIO");
        Float valueOf = Float.valueOf(f);
        AdvancedAudioVolumeCallback session = this.session;
        CameraDevice cameraDevice = session.cameraDevice;
        String cameraId = cameraDevice != null ? cameraDevice.getId() : null;
        Range cameraRange;
        if (cameraId != null) {
            Context context = this.context;
            l.f(context, "<this>");
            // A camera without CONTROL_ZOOM_RATIO_RANGE falls back to [1.0, 1.0]. A reported range
            // such as [0.5, 10.0] becomes the clamp bounds, so ratios below 1 can be requested.
            Object obj = SizeCalculator.getCameraCharacteristics(context, cameraId).get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
            if (obj == null) {
                obj = ZoomControlBase.ZOOM_RANGE_DEFAULT;
            }
            cameraRange = (Range) obj;
        } else {
            cameraRange = ZoomControlBase.ZOOM_RANGE_DEFAULT;
        }
        Comparable clamped = AnrReportManager.clamp(valueOf, cameraRange);
        CaptureRequest.Builder builder = session.requestBuilder;
        // Without a request builder the clamped value is dropped, and getZoomRatio then returns
        // 1.0.
        if (builder != null) {
            builder.set(CONTROL_ZOOM_RATIO, clamped);
            session.updateRepeating();
        }
    }

    public ZoomRatioControl(Context context, AdvancedAudioVolumeCallback session) {
        super(context, session);
    }
}
