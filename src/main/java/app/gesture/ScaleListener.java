package app.gesture;

/**
 * Receives a pinch gesture from PinchZoomHandler: onStart when two pointers begin it, onScale
 * with each changed factor, onScaleEnd when it ends.
 */
public interface ScaleListener {

    void onStart();

    void onScale(float scale);

    void onScaleEnd();
}
