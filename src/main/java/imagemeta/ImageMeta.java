package imagemeta;

import camera.ImageAttributes;

/** What is known of a captured image: its capture result (null when none), its tags and its timestamp (ns). */
public final class ImageMeta {
    public final Object captureResult;
    public final ImageAttributes tags;
    public final long timestamp;

    public ImageMeta(Object captureResult, ImageAttributes tags, long timestamp) {
        this.captureResult = captureResult;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
