package app.vector;

/**
 * Path node of a absolute vertical line ('V').
 */
public final class VerticalAbs {
    public final float y;

    public VerticalAbs(float y) {
        this.y = y;
    }
}
