package overlay;

/** Thumbnail size and how many fit per screen, for the overlay's strip. */
public class OverlaySize {
    public final int width;
    public final int height;
    public final double count;

    public OverlaySize(int width, int height, double count) {
        this.width = width;
        this.height = height;
        this.count = count;
    }
}
