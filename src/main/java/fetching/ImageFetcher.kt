package fetching

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches an image by URL (or file path) and decodes it; null when it cannot. */
class ImageFetcher {
    suspend fun fetch(key: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            if (key.startsWith("http://") || key.startsWith("https://")) {
                URL(key).openStream().use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(key.removePrefix("file://"))
            }
        } catch (e: Exception) {
            null
        }
    }
}
