package app.video.export;

/**
 * Keeps the image file writer that export uses to store bitmaps it produces (such as the cover
 * picture) in the cache directory.
 */
public final class EffectsDownloader {
    public final ImageFileWriter store;

    public EffectsDownloader(ImageFileWriter store) {
        this.store = store;
    }
}
