package theme;

/** Insets of the payment sheet's theme, in dp. */
public final class InsetsSpec {
    public final float top;
    public final float bottom;
    public final float end;
    public final float start;

    public InsetsSpec(float top, float bottom, float end, float start) {
        this.top = top;
        this.bottom = bottom;
        this.end = end;
        this.start = start;
    }
}
