/*
 * Gathers camera and device facts in public fields and turns them, together with the Build
 * hardware constants, into a multi-line text report through toString. Callers fill the fields
 * before calling toString. cameraIds must be set, because its length is read without a null check.
 * Every other field may be null or empty, and then yields a line marked with a minus sign instead
 * of a plus sign.
 */
package app.camera5;

import android.os.Build;
import android.text.TextUtils;
import android.util.Size;

import app.camera.config2.AppConfig;
import imaging.ImageWrapper;

import java.util.Arrays;

public final class CameraDiagnostics {

    public AppConfig hardwareClass;
    public String[] cameraIds;
    public boolean supportsFrontCamera;
    public boolean supportsBackCamera;
    public String previewFormat;
    public ImageWrapper previewImage;
    public String openedCameraId;
    public Size screenSize;
    public Size previewSize;
    public String cameraInfo;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("information\n");
        builder.append("Hardware.BOARD = ").append(Build.BOARD).append('\n');
        builder.append("Hardware.HARDWARE = ").append(Build.HARDWARE).append('\n');
        builder.append("Hardware.DEVICE = ").append(Build.DEVICE).append('\n');
        builder.append("Hardware.MODEL = ").append(Build.MODEL).append('\n');
        builder.append("Hardware.MANUFACTURER = ").append(Build.MANUFACTURER).append('\n');
        builder.append("Hardware.BRAND = ").append(Build.BRAND).append('\n');
        // hardwareClass is written through its own toString, so a null value prints as "null".
        builder.append("HardwareClass = ").append(hardwareClass).append('\n');

        builder.append("\nCamera information\n");
        // A non-empty id array prints the count, the ids and front/back support; an empty one
        // prints a warning followed by the array length.
        if (cameraIds.length > 0) {
            builder.append("\n+ number of available camera = ").append(cameraIds.length);
            builder.append("\n+ available camera ids = ").append(Arrays.toString(cameraIds));
            builder.append("\n+ supports front camera = ").append(supportsFrontCamera);
            builder.append("\n+ supports back camera = ").append(supportsBackCamera);
        } else {
            builder.append("\n- no available camera!").append(cameraIds.length);
        }

        builder.append("\n");
        // From here on, each value is printed after "+" when it is set, or replaced by a "-" note
        // when it is null or empty.
        if (TextUtils.isEmpty(previewFormat)) {
            builder.append("\n- preview format is undefined");
        } else {
            builder.append("\n+ preview format = ").append(previewFormat);
        }
        if(previewImage != null) {
            builder.append("\n+ Preview image = ").append(previewImage);
        }else{
            builder.append("\n- Preview image = null");
        }
        if(TextUtils.isEmpty(openedCameraId)) {
            builder.append("\n- no opened camera");
        } else {
            builder.append("\n+ opened camera id = [").append(openedCameraId).append("]");
        }

        if (screenSize == null) {
            builder.append("\n- screen resolution is undefined");
        } else {
            builder.append("\n+ screen resolution = ").append(screenSize);
        }

        if (previewSize == null) {
            builder.append("\n- preview size is undefined");
        } else {
            builder.append("\n+ preview resolution = ").append(previewSize);
        }

        if(TextUtils.isEmpty(cameraInfo)) {
            builder.append("\n- no available camera info");
        }else{
            // cameraInfo is appended as it is, with no leading newline or label, so any separation
            // from the previous line must come from the string itself.
            builder.append(cameraInfo);
        }

        return builder.toString();
    }
}
