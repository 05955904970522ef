// The media3 VideoSize under its renamed name: read from a real androidx.media3 VideoSize.
package V2;

import androidx.media3.common.VideoSize;

/** A video's size: a the width and b the height, in pixels. */
public final class VideoDimensions {
    public final int a;
    public final int b;

    public VideoDimensions(VideoSize size) {
        this.a = size.width;
        this.b = size.height;
    }
}
