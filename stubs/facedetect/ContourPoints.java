// Stand-in for ML Kit face detection's contour (ML Kit is not part of this build): the points of one face contour.
package facedetect;

import java.util.ArrayList;

public final class ContourPoints {
    public final int type;
    public final ArrayList points;

    public ContourPoints(int type, ArrayList points) {
        this.type = type;
        this.points = points;
    }
}
