package app.layout;

/** The bounds of the layout an input event is dispatched in. */
public final class LayoutBounds {
    public final int width;
    public final int height;

    public LayoutBounds(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
