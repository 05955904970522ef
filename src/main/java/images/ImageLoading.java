package images;

import android.net.Uri;
import android.widget.ImageView;

import app.editor4.ImageLoader;

/**
 * The image-loading helpers under the names these callers use; each hands on to the screen loader
 * helpers in app.effect.internal.ImageLoader. The int mask picks the defaults as it does there.
 */
public final class ImageLoading {

    private ImageLoading() {
    }

    /** Loads a thumbnail center-cropped, with a placeholder and success/failure callbacks. */
    public static void loadInto(ImageLoader imageLoader, ImageView view, Uri uri, Integer placeholderResId,
                                Tl.k_2 onSuccess, Tl.a_2 onFailure, int mask) {
        app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, view, uri, placeholderResId, onSuccess, onFailure, mask);
    }

    /** Loads an image with error and placeholder ids, a rotation or transform and a timeout. */
    public static void load(ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, Integer placeholderResId,
                            int transitionDurationMs, int downscaleSize, int mask) {
        app.effect.internal.ImageLoader.loadImageWithOptions(imageLoader, view, uri, errorResId, placeholderResId,
                transitionDurationMs, downscaleSize, mask);
    }

    /** Same as load. */
    public static void loadImage(ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, Integer placeholderResId,
                                 int transitionDurationMs, int downscaleSize, int mask) {
        load(imageLoader, view, uri, errorResId, placeholderResId, transitionDurationMs, downscaleSize, mask);
    }
}
