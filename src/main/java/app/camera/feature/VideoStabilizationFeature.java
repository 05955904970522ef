/*
 * Describes a video stabilization feature tagged VIDEO_STABILIZATION that carries the mode chosen
 * by the caller; DEFAULT_MODE supplies OFF as the starting choice.
 */
package app.camera.feature;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraFeature;

public final class VideoStabilizationFeature extends CameraFeature {
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;

    public final FeatureType type;
    public final StabilizationMode mode;

    public VideoStabilizationFeature(StabilizationMode mode) {
        super();
        // A null mode is rejected here, so toString can call mode.name() without a null check.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.type = FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureType getFeatureType() {
        return type;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + mode.name() + ")";
    }
}
