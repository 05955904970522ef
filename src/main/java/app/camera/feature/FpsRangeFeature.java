/*
 * Describes a camera frame-rate feature tagged FPS_RANGE whose bounds are both fixed at 60,
 * alongside a separate static default range.
 */
package app.camera.feature;

import android.util.Range;

import androidx.fragment.app.r_2;

import camera.CameraFeature;

public final class FpsRangeFeature extends CameraFeature {
    public static final Range<Integer> DEFAULT_FPS_RANGE;

    public final FeatureType type = FeatureType.FPS_RANGE;
    public final int minFps = 60;
    public final int maxFps = 60;

    static {
        // The same boxed 30 serves as both ends, so the default is a fixed 30 fps range, not a
        // span.
        Integer fps = 30;
        DEFAULT_FPS_RANGE = new Range<>(fps, fps);
    }

    @Override
    public final FeatureType getFeatureType() {
        return type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FpsRangeFeature(minFps=");
        sb.append(minFps);
        sb.append(", maxFps=");
        return r_2.k(sb, maxFps, ')');
    }
}
