package camera;

import app.camera.feature.FeatureType;

/** A capture feature a camera session can be asked for (a frame rate range, an image format, stabilization). */
public abstract class CameraFeature {
    /** Which kind of feature this is. */
    public abstract FeatureType getFeatureType();
}
