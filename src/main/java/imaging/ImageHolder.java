/*
 * Wraps a camera image so that its width, height and image info can be replaced. Format, planes,
 * crop rect, the media Image and close all go straight to the wrapped image, so closing the holder
 * closes the image it wraps.
 */
package imaging;

import android.graphics.Rect;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/**
 * A camera image with its own size and info in place of the wrapped image's; everything else
 * (format, planes, crop, close) is the wrapped image's.
 */
public final class ImageHolder implements PendingState {
    public final PendingState image;
    public final Size size;
    public final ImageInfo info;

    public ImageHolder(PendingState image, Size size, ImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public Rect getCropRect() {
        return image.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        image.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public int getHeight() {
        // A null size falls back to the wrapped image. For example, size 640x480 over a 1920x1080
        // image gives height 480, and a null size gives 1080.
        return size != null ? size.getHeight() : image.getHeight();
    }

    @Override
    public int getWidth() {
        // Same fallback as getHeight.
        return size != null ? size.getWidth() : image.getWidth();
    }

    @Override
    public ImageProxy.PlaneProxy[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        // Returns info as given, even when it is null.
        return info;
    }

    @Override
    public Image getImage() {
        return image.getImage();
    }
}
