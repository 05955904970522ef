/*
 * Bundles a pixel buffer with its width, height, row stride and pixel format. All fields are final
 * and are set once in the constructor.
 */
package image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageFrame {

    public final Buffer buffer;

    public final int width;

    public final int height;

    public final int stride;

    public final PixelFormat format;

    public ImageFrame(
            final ByteBuffer buffer,
            final int width,
            final int height,
            final int rowStride,
            final PixelFormat format
    ) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.stride = rowStride;
        this.format = format;
    }
}
