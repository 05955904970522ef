package preview;

/** Thumbnail size and how many fit per screen for the trimmer, and the zoom scale the count is multiplied by. */
public class PreviewSize {
    public final int width;
    public final int height;
    public final double count;
    public final double scale;

    public PreviewSize(int width, int height, double count, double scale) {
        this.width = width;
        this.height = height;
        this.count = count;
        this.scale = scale;
    }
}
