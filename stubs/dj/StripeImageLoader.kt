// Stand-in for the Stripe Android SDK's image loader under its short name (Stripe SDK, not served):
// only what the app's calls use, not the real SDK.
package dj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads bank logos and other remote images by URL: first from memory (b), then from the disk
 * cache under the app's cache folder (a), and only then from the network (d), which fills both.
 */
class StripeImageLoader(private val context: Context) {
    private val memory = LruCache<String, Bitmap>(32)

    private fun diskFile(url: String): File =
        File(File(context.cacheDir, "stripe_image_cache"), url.hashCode().toUInt().toString(16))

    companion object {
        /** The bitmap held in memory for [url], or null. */
        @JvmStatic
        fun b(loader: StripeImageLoader, url: String): El.BoxedResult? = loader.memory.get(url)?.let { El.BoxedResult(it) }

        /** The bitmap of the disk cache for [url] (kept in memory from then on), or null. */
        @JvmStatic
        fun a(loader: StripeImageLoader, url: String): El.BoxedResult? {
            val file = loader.diskFile(url)
            if (!file.exists()) return null
            val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
            loader.memory.put(url, bitmap)
            return El.BoxedResult(bitmap)
        }

        /**
         * Downloads [url] for [continuation]: the bitmap or a failure holding what went wrong, or
         * the suspension marker while the download runs.
         */
        @JvmStatic
        fun d(loader: StripeImageLoader, url: String, continuation: Continuation<Any?>): Any? =
            (suspend { download(loader, url) }).startCoroutineUninterceptedOrReturn(continuation)

        private suspend fun download(loader: StripeImageLoader, url: String): Any = withContext(Dispatchers.IO) {
            try {
                val bytes = URL(url).openStream().use { it.readBytes() }
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IllegalStateException("Cannot decode image $url")
                val file = loader.diskFile(url)
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
                loader.memory.put(url, bitmap)
                bitmap
            } catch (e: Exception) {
                El.ResultFailure(e)
            }
        }
    }
}
