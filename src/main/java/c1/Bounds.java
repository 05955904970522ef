package c1;

/** Bounds of a child in its layout: left a, top b, right c, bottom d. */
public final class Bounds {

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Bounds(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
