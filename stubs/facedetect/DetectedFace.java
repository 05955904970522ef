// Stand-in for ML Kit face detection's face (ML Kit is not part of this build): a face's contours and landmarks by type.
package facedetect;

import android.util.SparseArray;

public final class DetectedFace {
    public final SparseArray contours;
    public final SparseArray landmarks;

    public DetectedFace(SparseArray contours, SparseArray landmarks) {
        this.contours = contours;
        this.landmarks = landmarks;
    }
}
