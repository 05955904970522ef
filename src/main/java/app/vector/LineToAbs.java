package app.vector;

/**
 * Path node of a absolute line-to ('L').
 */
public final class LineToAbs {
    public final float x;
    public final float y;

    public LineToAbs(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
