package cropregion;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;

/** Crop-region zoom. */
public final class DebugLogger {
    private DebugLogger() {
    }

    /**
     * The part of the sensor's active array that shows the image at zoomRatio: the array shrunk by
     * the ratio about its centre (the whole array when the ratio is 1).
     */
    public static Rect computeCropRegion(CameraCharacteristics characteristics, float zoomRatio) {
        Rect sensor = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int width = Math.round(sensor.width() / zoomRatio);
        int height = Math.round(sensor.height() / zoomRatio);
        int left = (sensor.width() - width) / 2;
        int top = (sensor.height() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
