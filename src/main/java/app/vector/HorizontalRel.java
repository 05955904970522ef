package app.vector;

/**
 * Path node of a relative horizontal line ('h').
 */
public final class HorizontalRel {
    public final float dx;

    public HorizontalRel(float dx) {
        this.dx = dx;
    }
}
