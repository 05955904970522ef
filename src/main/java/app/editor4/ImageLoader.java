package app.editor4;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.media2.NetworkStateStore;
import cache.BoundedCache;

/**
 * Image loading for one screen: a Glide request manager bound to the lifecycle of the fragment,
 * view or context it was made for (the first given), and the shared in-memory bitmap cache.
 * The int mask tells which of the three were left out (bit 1 context, bit 2 view, bit 4 fragment).
 */
public final class ImageLoader {
    public final RequestManager requestManager;
    public final BoundedCache memoryCache;

    public ImageLoader(Context context, View view, Fragment fragment, NetworkStateStore store, int mask) {
        if ((mask & 4) == 0 && fragment != null) {
            this.requestManager = Glide.with(fragment);
        } else if ((mask & 2) == 0 && view != null) {
            this.requestManager = Glide.with(view);
        } else {
            this.requestManager = Glide.with(context);
        }
        this.memoryCache = store.cache;
    }
}
