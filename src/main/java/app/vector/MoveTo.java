package app.vector;

/**
 * Path node of a relative move-to ('m'): starts a new sub-path, offset from the current point.
 */
public final class MoveTo {
    public final float dx;
    public final float dy;

    public MoveTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
