package appearance;

/** Insets of the payment sheet's content, in dp. */
public final class InsetsConfig {
    public final float top;
    public final float bottom;
    public final float end;
    public final float start;

    public InsetsConfig(float top, float bottom, float end, float start) {
        this.top = top;
        this.bottom = bottom;
        this.end = end;
        this.start = start;
    }
}
