package imageloading;

import android.net.Uri;
import android.widget.ImageView;

import app.editor4.ImageLoader;

/**
 * The image-loading helper under the name the drafts list uses; it hands on to
 * app.effect.internal.ImageLoader.loadImageWithCallback.
 */
public final class ImageLoading {

    private ImageLoading() {
    }

    public static void loadImageWithCallback(ImageLoader imageLoader, ImageView view, Uri uri, Integer placeholderResId,
                                             Tl.k_2 onSuccess, Tl.a_2 onFailure, int mask) {
        app.effect.internal.ImageLoader.loadImageWithCallback(imageLoader, view, uri, placeholderResId, onSuccess, onFailure, mask);
    }
}
