package app.vector;

/**
 * Path node of a absolute move-to ('M'): starts a new sub-path at a point.
 */
public final class MoveToAbs {
    public final float x;
    public final float y;

    public MoveToAbs(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
