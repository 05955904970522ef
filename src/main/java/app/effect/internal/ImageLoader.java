/*
 * Loads a Uri into an ImageView through the loader's Glide requestManager. Each method builds
 * RequestOptions for the transform, placeholder and error drawable, then starts the request into
 * the view. The last int argument is a bit mask whose set bits reset particular arguments or
 * built-in defaults. loadFileImage can reuse a Bitmap from the loader's memory cache, and
 * loadImageWithCallback reports through a BitmapLoadListener built from its two callbacks.
 */
package app.effect.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.editor4.BitmapLoadListener;
import app.form.FormStateMapper;
import drafts.LazyValueProvider;

public abstract class ImageLoader {

    public static void loadFileImage(
            app.editor4.ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, int rotation, int i) {
        // Bit 4 of i drops this built-in drawable id, so no error drawable is set.
        Number defaultResId = 2131230994;
        if ((i & 4) != 0) {
            defaultResId = null;
        }
        RequestManager requestManager = imageLoader.requestManager;
        Ul.l.f(uri, "uri");
        BaseRequestOptions options = new RequestOptions();
        // A positive rotation center-crops and then rotates. Otherwise the transform depends on
        // whether the view scales CENTER_INSIDE.
        if (rotation > 0) {
            options = options.transform(new CenterCrop(), new Rotate(rotation));
        } else {
            if (view.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                options = options.transform(new CenterInside());
            } else {
                options = options.transform(new CenterCrop());
            }
        }
        // errorResId becomes the placeholder; the error drawable comes only from the built-in id.
        if (errorResId != null) {
            options = options.placeholder(errorResId);
        }
        if (defaultResId != null) {
            options = options.error(defaultResId.intValue());
        }
        // A memory-cache hit loads the cached Bitmap without the disk cache, before the options. A
        // miss loads from the uri.
        Bitmap bitmap = (Bitmap) imageLoader.memoryCache.bitmaps.get(uri);
        boolean inMemoryCache = bitmap != null;
        Ul.l.f("loadFileImage = " + uri + ", inCache = " + inMemoryCache, "message");
        if (bitmap == null) {
            requestManager.as(Drawable.class).load(uri).apply(options).into(view);
            return;
        }
        // The bitmap request gets DiskCacheStrategy.NONE before the shared options, which set no
        // caching of their own.
        requestManager.as(Drawable.class).load(bitmap).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(options).into(view);
    }

    public static void loadImageWithOptions(
            app.editor4.ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, Integer placeholderResId, int transitionDurationMs, int downscaleSize, int i) {
        // Bits of i: 4 clears errorResId, 8 clears placeholderResId, 0x20 zeroes
        // transitionDurationMs and 0x80 zeroes downscaleSize.
        if ((i & 4) != 0) {
            errorResId = null;
        }
        if ((i & 8) != 0) {
            placeholderResId = null;
        }
        if ((i & 0x20) != 0) {
            transitionDurationMs = 0;
        }
        // Caching is turned off when bit 0x40 is clear: i = 0 skips both the disk and the memory
        // cache, while i = 0x40 keeps Glide's defaults.
        boolean skipCaching = (i & 0x40) == 0;
        if ((i & 0x80) != 0) {
            downscaleSize = 0;
        }
        Ul.l.f(view, "view");
        Ul.l.f(uri, "uri");
        BaseRequestOptions requestOptions = new RequestOptions();
        // Only a positive value sets the network timeout; 0 or less leaves it unset.
        if (downscaleSize > 0) {
            // The HttpGlideUrlLoader timeout option is measured in milliseconds.
            requestOptions = requestOptions.set(HttpGlideUrlLoader.TIMEOUT, downscaleSize);
        }
        // transitionDurationMs is passed to Rotate as degrees. A positive value center-crops and
        // then rotates; otherwise the view's scale type picks CenterInside or CenterCrop.
        if (transitionDurationMs > 0) {
            requestOptions = requestOptions.transform(new CenterCrop(), new Rotate(transitionDurationMs));
        } else {
            if (view.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                requestOptions = requestOptions.transform(new CenterInside());
            } else {
                requestOptions = requestOptions.transform(new CenterCrop());
            }
        }
        if (placeholderResId != null) {
            requestOptions = requestOptions.placeholder(placeholderResId);
        }
        if (errorResId != null) {
            requestOptions = requestOptions.error(errorResId.intValue());
        }
        if (skipCaching) {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions = requestOptions.skipMemoryCache(true);
        }
        // This request decodes as a Bitmap, while loadFileImage loads a Drawable.
        imageLoader.requestManager.asBitmap().load(uri).apply(requestOptions).into(view);
    }

    public static void loadImageWithCallback(
            app.editor4.ImageLoader imageLoader,
            ImageView view,
            Uri uri,
            Integer placeholderResId,
            Tl.k_2 onSuccess,
            Tl.a_2 onFailure,
            int i) {
        // Bit 4 drops this built-in error drawable id and bit 8 clears placeholderResId. Bits 0x80
        // and 0x100 replace onSuccess and onFailure with FormStateMapper(28) and
        // LazyValueProvider(29).
        Number errorResId = 2131230962;
        if ((i & 4) != 0) {
            errorResId = null;
        }
        if ((i & 8) != 0) {
            placeholderResId = null;
        }
        if ((i & 0x80) != 0) {
            onSuccess = new FormStateMapper(28);
        }
        if ((i & 0x100) != 0) {
            onFailure = new LazyValueProvider(29);
        }
        Ul.l.f(view, "view");
        Ul.l.f(uri, "uri");
        BaseRequestOptions requestOptions = new RequestOptions();
        // Unlike the other two loaders, center-crop is applied whatever the view's scale type.
        requestOptions = requestOptions.transform(new CenterCrop());
        if (placeholderResId != null) {
            requestOptions = requestOptions.placeholder(placeholderResId);
        }
        if (errorResId != null) {
            requestOptions = requestOptions.error(errorResId.intValue());
        }
        // A thumbnail at 0.01 of the full size is requested alongside, and the BitmapLoadListener
        // is given onFailure, onSuccess and the view.
        imageLoader.requestManager.asBitmap().load(uri).apply(requestOptions).thumbnail(0.01f).listener(new BitmapLoadListener(onFailure, onSuccess, view)).into(view);
    }
}
