package app.camera5;

import capture.ExposurePoint;

/**
 * A tap on the camera preview to focus and meter there (camera message 12): the same point the
 * camera handler reads as an ExposurePoint, (x, y) inside a view of width x height.
 */
public final class FocusPoint extends ExposurePoint {

    public FocusPoint(float x, float y, int width, int height) {
        super(x, y, width, height);
    }
}
