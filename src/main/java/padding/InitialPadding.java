package padding;

/** A view's padding as it was before any insets were applied (start, end and bottom, in pixels). */
public final class InitialPadding {
    public final int start;
    public final int end;
    public final int bottom;

    public InitialPadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
