package camera;

import android.view.Surface;

import imaging.PendingState;

import java.util.concurrent.Executor;

/** A source of camera images (the role of androidx.camera's image reader proxy). */
public interface ImageReader {
    PendingState acquireLatestImage();

    PendingState acquireNextImage();

    void addImageListener(ImageListener listener, Executor executor);

    int getMaxImages();

    int getHeight();

    int getWidth();

    int getImageFormat();

    Surface getSurface();

    void flush();

    void close();
}
