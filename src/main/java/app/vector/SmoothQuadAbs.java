package app.vector;

/**
 * Path node of a absolute smooth quadratic Bezier curve ('T'): the end point.
 */
public final class SmoothQuadAbs {
    public final float x;
    public final float y;

    public SmoothQuadAbs(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
