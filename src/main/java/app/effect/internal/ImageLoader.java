package app.effect.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.editor4.BitmapLoadListener;
import app.form.FormStateMapper;
import drafts.LazyValueProvider;

public abstract class ImageLoader {

    /**
     * Bit 4 of i clears the built-in default resource id so i() is skipped. errorResId is always
     * passed to e().
     */
    public static void loadFileImage(
            app.editor4.ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, int rotation, int i) {
        Number defaultResId = 2131230994;
        if ((i & 4) != 0) {
            defaultResId = null;
        }
        com.bumptech.glide.n_2 requestManager = imageLoader.requestManager;
        Ul.l.f(uri, "uri");
        q9.a_2 options = new q9.h_2();
        // A positive rotation uses u() with h_2 and A_2(rotation). Otherwise the transform depends
        // on whether the view scales CENTER_INSIDE.
        if (rotation > 0) {
            options.u(new h9.h_2(), new h9.A_2(rotation));
        } else {
            if (view.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                options.r(new h9.i_2(), true);
            } else {
                options.r(new h9.h_2(), true);
            }
        }
        options.e(errorResId);
        if (defaultResId != null) {
            options.i(defaultResId.intValue());
        }
        // A memory-cache hit loads the cached Bitmap with d(a9.m.b) applied before the options. A
        // miss loads from the uri.
        Bitmap bitmap = (Bitmap) imageLoader.memoryCache.bitmaps.get(uri);
        boolean inMemoryCache = bitmap != null;
        Ul.l.f("loadFileImage = " + uri + ", inCache = " + inMemoryCache, "message");
        if (bitmap == null) {
            requestManager.getClass();
            new com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable.class, requestManager.b).E(uri).a(options).B(view);
            return;
        }
        requestManager.getClass();
        new com.bumptech.glide.k_2(requestManager.a, requestManager, Drawable.class, requestManager.b).F(bitmap).a((q9.h_2) new q9.h_2().d(a9.m.b)).a(options).B(view);
    }

    public static void loadImageWithOptions(
            app.editor4.ImageLoader imageLoader, ImageView view, Uri uri, Integer errorResId, Integer placeholderResId, int transitionDurationMs, int downscaleSize, int i) {
        // Flag bits 4, 8, 0x20 and 0x80 reset errorResId, placeholderResId, transitionDurationMs
        // and downscaleSize to null or 0.
        if ((i & 4) != 0) {
            errorResId = null;
        }
        if ((i & 8) != 0) {
            placeholderResId = null;
        }
        if ((i & 0x20) != 0) {
            transitionDurationMs = 0;
        }
        // skipCaching is true when bit 0x40 is clear, so passing 0x40 leaves d() and p() unset.
        boolean skipCaching = (i & 0x40) == 0;
        if ((i & 0x80) != 0) {
            downscaleSize = 0;
        }
        Ul.l.f(view, "view");
        Ul.l.f(uri, "uri");
        q9.a_2 requestOptions = new q9.h_2();
        // Only a positive size sets m(); 0 or less leaves it unset.
        if (downscaleSize > 0) {
            requestOptions.m(f9.a_2.b, downscaleSize);
        }
        if (transitionDurationMs > 0) {
            requestOptions.u(new h9.h_2(), new h9.A_2(transitionDurationMs));
        } else {
            if (view.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                requestOptions.r(new h9.i_2(), true);
            } else {
                requestOptions.r(new h9.h_2(), true);
            }
        }
        if (placeholderResId != null) {
            requestOptions.e(placeholderResId);
        }
        if (errorResId != null) {
            requestOptions.i(errorResId.intValue());
        }
        if (skipCaching) {
            requestOptions.d(a9.m.b);
            requestOptions.p(true);
        }
        imageLoader.requestManager.c().E(uri).a(requestOptions).B(view);
    }

    public static void loadImageWithCallback(
            app.editor4.ImageLoader imageLoader,
            ImageView view,
            Uri uri,
            Integer placeholderResId,
            Tl.k_2 onSuccess,
            Tl.a_2 onFailure,
            int i) {
        // Bit 4 drops this default error id and bit 8 the placeholder. Bits 0x80 and 0x100
        // substitute default success and failure callbacks.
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
        q9.a_2 requestOptions = new q9.h_2();
        // Unlike the other two loaders, h_2 is applied whatever the view's scale type.
        requestOptions.r(new h9.h_2(), true);
        if (placeholderResId != null) {
            requestOptions.e(placeholderResId);
        }
        if (errorResId != null) {
            requestOptions.i(errorResId.intValue());
        }
        // BitmapLoadListener takes onFailure first, then onSuccess, then the view.
        imageLoader.requestManager.c().E(uri).a(requestOptions).H(0.01f).D(new BitmapLoadListener(onFailure, onSuccess, view)).B(view);
    }
}
