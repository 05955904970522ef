package app.editor.effects;

import app.media2.ImageCodec;
import app.media2.SessionStorage;

import com.fenriro.sdk.core.AspectRatio;

/**
 * The editors' storage: directories() gives the file layout (session, movies, audio, camera and
 * slideshow folders) that storageProvider makes; and the default fixed aspect ratio.
 */
public final class AspectRatioDefaults {
    public final ImageCodec storageProvider;

    public AspectRatioDefaults(ImageCodec storageProvider) {
        this.storageProvider = storageProvider;
    }

    /** The file layout; storageProvider may build a new one on each call. */
    public final SessionStorage directories() {
        return this.storageProvider.createStorage();
    }

    /**
     * Returns a new instance on every call. 1.25 is a 5:4 ratio.
     */
    public static FixedAspectRatio defaultFixedRatio() {
        return new FixedAspectRatio(new AspectRatio(1.25d));
    }
}
