package app.vector;

/**
 * Path node of a absolute horizontal line ('H').
 */
public final class HorizontalAbs {
    public final float x;

    public HorizontalAbs(float x) {
        this.x = x;
    }
}
