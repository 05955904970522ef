package app.editor4

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.media2.NetworkStateStore
import cache.BoundedCache
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image loading for one screen: a Glide request manager bound to the lifecycle of the fragment,
 * view or context it was made for (the first given), and the shared in-memory bitmap cache.
 * The int mask tells which of the three were left out (bit 1 context, bit 2 view, bit 4 fragment).
 */
class ImageLoader(context: Context?, view: View?, fragment: Fragment?, store: NetworkStateStore, mask: Int) {
    @JvmField
    val requestManager: RequestManager = if (mask and 4 == 0 && fragment != null) {
        Glide.with(fragment)
    } else if (mask and 2 == 0 && view != null) {
        Glide.with(view)
    } else {
        Glide.with(context!!)
    }

    @JvmField
    val memoryCache: BoundedCache = store.cache

    /**
     * Shows the image at imageUri in view, decoded at the effect's size. A hi-res image keeps the
     * picture shown so far until it has loaded.
     */
    fun loadImage(view: ImageView, imageUri: Uri, isHiRes: Boolean, effectWidth: Int, effectHeight: Int) {
        var request = requestManager.load(imageUri).override(effectWidth, effectHeight)
        if (isHiRes) {
            request = request.placeholder(view.drawable)
        }
        request.into(view)
    }

    /**
     * The image at uri, decoded now (off the main thread); with useMemoryCache a bitmap already in
     * the memory cache is returned instead.
     */
    fun load(useMemoryCache: Boolean, uri: Uri): Bitmap {
        if (useMemoryCache) {
            val cached = memoryCache.bitmaps.get(uri) as Bitmap?
            if (cached != null) {
                return cached
            }
        }
        return requestManager.asBitmap().load(uri).submit().get()
    }
}
