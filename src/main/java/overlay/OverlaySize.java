package overlay;

/** Thumbnail size and count for the overlay's strip. */
public class OverlaySize {
    public final int width;
    public final int height;
    public final int count;

    public OverlaySize(int width, int height, int count) {
        this.width = width;
        this.height = height;
        this.count = count;
    }
}
