package unit;

/** A DpSize held boxed: width and height in dp packed into one long (app.core2.GeometryUtils.pack). */
public final class DpSizeValue {
    public final long a;

    public DpSizeValue(long packed) {
        this.a = packed;
    }
}
