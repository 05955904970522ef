// Stand-in for ML Kit face detection's options (ML Kit is not part of this build): the modes a
// detector runs with; equal options share one detector task.
package facedetect;

import java.util.Objects;

public final class DetectorOptions {
    public final int landmarkMode;
    public final int contourMode;
    public final int classificationMode;
    public final int performanceMode;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    public DetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode,
            boolean trackingEnabled, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DetectorOptions)) {
            return false;
        }
        DetectorOptions that = (DetectorOptions) other;
        return landmarkMode == that.landmarkMode && contourMode == that.contourMode
                && classificationMode == that.classificationMode && performanceMode == that.performanceMode
                && trackingEnabled == that.trackingEnabled && minFaceSize == that.minFaceSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(landmarkMode, contourMode, classificationMode, performanceMode, trackingEnabled, minFaceSize);
    }
}
