package capture;

/**
 * A tap for exposure metering (camera message 12): (x, y) inside a view of width x height.
 */
public class ExposurePoint {
    public final float x;
    public final float y;
    public final int width;
    public final int height;

    public ExposurePoint(float x, float y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
