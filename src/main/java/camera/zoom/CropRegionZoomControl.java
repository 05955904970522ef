/*
 * Zooms by cropping the sensor image. setZoomRatio clamps the request against the range from 1 to
 * the camera's max digital zoom, computes a crop for the result, writes it as SCALER_CROP_REGION
 * into the session's request builder and refreshes the repeating request. The clamped ratio is
 * kept in zoomRatio, and both accessors lock on this object, so a read never sees half an update.
 */
package camera.zoom;

import Ul.l;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import app.core2.AnrReportManager;

import camerautil.SizeCalculator;

import capture.AdvancedAudioVolumeCallback;

import cropregion.DebugLogger;

public final class CropRegionZoomControl extends ZoomControlBase {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Last crop computed for an open camera. It stays null until a zoom is set while a camera is
     * open.
     */
    public Rect cropRegion;
    /**
     * Starts at 1.0, the ratio held before any setZoomRatio call.
     */
    public float zoomRatio = 1.0f;

    @Override
    public float getZoomRatio() {
        float f;
        synchronized (this) {
            f = this.zoomRatio;
        }
        return f;
    }

    @Override
    public void setZoomRatio(float f) {
        // Holding the lock for the whole update keeps cropRegion, the request builder and
        // zoomRatio in step when two threads set zoom at once.
        synchronized (this) {
            Float valueOf = Float.valueOf(f);
            CameraDevice cameraDevice = this.session.cameraDevice;
            String cameraId = cameraDevice != null ? cameraDevice.getId() : null;
            Range cameraRange;
            if (cameraId != null) {
                Context context = this.context;
                l.f(context, "<this>");
                Object obj = SizeCalculator.getCameraCharacteristics(context, cameraId).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                // A camera that reports no max digital zoom gets the range [1.0, 1.0].
                float f2 = 1.0f;
                if (obj != null) {
                    f2 = ((Number) obj).floatValue();
                }
                // The range runs from 1 to the reported max. For example, a max of 4.0 gives clamp
                // bounds of [1.0, 4.0].
                cameraRange = new Range(Float.valueOf(1.0f), Float.valueOf(f2));
            } else {
                cameraRange = ZoomControlBase.ZOOM_RANGE_DEFAULT;
            }
            f = ((Number) AnrReportManager.clamp(valueOf, cameraRange)).floatValue();
            CameraDevice cameraDevice2 = this.session.cameraDevice;
            String id = cameraDevice2 != null ? cameraDevice2.getId() : null;
            // The camera id is read again here. With no open camera, neither the crop nor the
            // request changes, but zoomRatio is still updated.
            if (id != null) {
                this.cropRegion = DebugLogger.computeCropRegion(SizeCalculator.getCameraCharacteristics(this.context, id), f);
                AdvancedAudioVolumeCallback session = this.session;
                CaptureRequest.Key SCALER_CROP_REGION = CaptureRequest.SCALER_CROP_REGION;
                l.e(SCALER_CROP_REGION, "SCALER_CROP_REGION");
                Rect rect = this.cropRegion;
                CaptureRequest.Builder builder = session.requestBuilder;
                // With no request builder yet, the new crop is stored in cropRegion but not sent
                // to the camera.
                if (builder != null) {
                    builder.set(SCALER_CROP_REGION, rect);
                    session.updateRepeating();
                }
            }
            this.zoomRatio = f;
        }
    }

    public CropRegionZoomControl(Context context, AdvancedAudioVolumeCallback session) {
        super(context, session);
    }
}
