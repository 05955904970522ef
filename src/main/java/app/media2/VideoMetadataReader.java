/*
 * Reads a video's pixel size and rotation from a MediaMetadataRetriever and derives its displayed
 * aspect ratio. close releases the retriever, and no getter may be used after that.
 */
package app.media2;

import android.media.MediaMetadataRetriever;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.Rotation;

import java.io.Closeable;

import app.camera.config2.AspectRatios;

public final class VideoMetadataReader implements Closeable {

    public final MediaMetadataRetriever retriever;

    public VideoMetadataReader(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public final void close() {
        try {
            retriever.release();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final int getHeight() {
        String rawHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Missing metadata reads as 0. Text that is not an integer makes parseInt throw
        // NumberFormatException.
        return rawHeight != null ? Integer.parseInt(rawHeight) : 0;
    }

    public final int getWidth() {
        String rawWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        return rawWidth != null ? Integer.parseInt(rawWidth) : 0;
    }

    public final int getRotationDegrees() {
        String rawRotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        return rawRotation != null ? Integer.parseInt(rawRotation) : 0;
    }

    public final AspectRatio getAspectRatio() {
        double height = getHeight();
        double width = getWidth();

        int rotation = getRotationDegrees();
        // At 90 or 270 degrees the frame is shown turned, so height over width is used: 1920 by
        // 1080 at 90 gives 0.5625, and at 0 it gives about 1.78.
        double raw = rotation != Rotation.ROTATION_90.getAngle() && rotation != Rotation.ROTATION_270.getAngle()
                ? width / height
                : height / width;
        // With no size data both values are 0, so the division gives NaN. NaN is not above 0, so
        // the shared zero aspect is returned.
        return raw > (double) 0.0F ? new AspectRatio(raw) : AspectRatios.zeroAspect;
    }

    // Rethrows a checked exception from release() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
