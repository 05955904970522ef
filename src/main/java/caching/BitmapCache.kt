package caching

import android.graphics.Bitmap
import android.util.LruCache

/** Bitmaps by key, the least recently used dropped past [maxEntries]. */
class BitmapCache(maxEntries: Int) {
    val entries: LruCache<String, Bitmap> = LruCache(maxEntries)
}
