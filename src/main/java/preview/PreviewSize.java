package preview;

/** Thumbnail size and count for the trimmer, and the zoom scale the count is multiplied by. */
public class PreviewSize {
    public final int width;
    public final int height;
    public final int count;
    public final int scale;

    public PreviewSize(int width, int height, int count, int scale) {
        this.width = width;
        this.height = height;
        this.count = count;
        this.scale = scale;
    }
}
