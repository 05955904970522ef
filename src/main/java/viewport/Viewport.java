package viewport;

/**
 * Where the video preview is drawn within its view, in view pixels: left (x), top (y), width and
 * height. The GL viewport (gl.Viewport) is one of these, placed again as the view changes.
 */
public class Viewport {
    public int x;
    public int y;
    public int width;
    public int height;
    /** Same as x. */
    public int left;

    public Viewport(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.left = x;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewport)) {
            return false;
        }
        Viewport that = (Viewport) other;
        return x == that.x && y == that.y && width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return "Viewport(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
