package app.vector;

/**
 * Path node of a relative line-to ('l').
 */
public final class LineToRel {
    public final float dx;
    public final float dy;

    public LineToRel(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
