package cameracore;

import android.media.Image;
import android.media.ImageReader;

/** The zero-shutter-lag image reader. */
public class ZslImage {
    private final ImageReader reader;

    public ZslImage(ImageReader reader) {
        this.reader = reader;
    }

    /** The newest image, or null when none is ready. */
    public Image acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
