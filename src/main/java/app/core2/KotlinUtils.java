package app.core2;

/** Shared state of the camera's pinch zoom: the accumulated zoom level, 0 to 1000. */
public final class KotlinUtils {
    public static float pinchZoom;

    private KotlinUtils() {
    }
}
