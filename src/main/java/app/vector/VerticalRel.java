package app.vector;

/**
 * Path node of a relative vertical line ('v').
 */
public final class VerticalRel {
    public final float dy;

    public VerticalRel(float dy) {
        this.dy = dy;
    }
}
