package imaging;

import android.media.Image;

/**
 * A pair of values (first, second) with a kind. Kind 0 wraps a built record (first) as the options
 * or payload it stands for. Kind 1 describes a camera image (its format and size, read when made,
 * since the image itself is closed right after).
 */
public final class ImageWrapper {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageWrapper(Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public ImageWrapper(Image image) {
        this.kind = 1;
        this.first = image.getFormat();
        this.second = image.getWidth() + "x" + image.getHeight();
    }

    @Override
    public String toString() {
        if (kind == 1) {
            return "format " + first + ", size " + second;
        }
        return "ImageWrapper(" + first + ", " + second + ")";
    }
}
