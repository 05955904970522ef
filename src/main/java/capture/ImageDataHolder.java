package capture;

import com.fenriro.sdk.core.params.FullImageDataParams;

/** The image data a render-thread message carries. */
public final class ImageDataHolder {
    public final FullImageDataParams params;

    public ImageDataHolder(FullImageDataParams params) {
        this.params = params;
    }
}
