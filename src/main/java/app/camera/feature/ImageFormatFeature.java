/*
 * Describes the camera image-capture output format as a feature tagged IMAGE_FORMAT, with the
 * format code fixed at 1.
 */
package app.camera.feature;

import app.common.view.AppUtils;

import camera.CameraFeature;

public final class ImageFormatFeature extends CameraFeature {

    public final FeatureType type = FeatureType.IMAGE_FORMAT;
    public final int imageCaptureOutputFormat = 1;

    @Override
    public final FeatureType getFeatureType() {
        return type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.imageCaptureOutputFormat;
        // Code 0 maps to JPEG, 1 to JPEG_R and any other n to UNDEFINED(n), so the fixed 1 prints
        // JPEG_R.
        String str = i != 0 ? i != 1 ? "UNDEFINED(" + i + ")" : "JPEG_R" : "JPEG";
        return AppUtils.appendChar(sb, str, ')');
    }
}
