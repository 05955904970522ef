// Stand-in for ML Kit face detection's landmark (ML Kit is not part of this build): one landmark and where it is.
package facedetect;

import android.graphics.PointF;

public final class LandmarkPoint {
    public final int type;
    public final PointF position;

    public LandmarkPoint(int type, PointF position) {
        this.type = type;
        this.position = position;
    }
}
