package files

import android.net.Uri

/** Uri helpers. */
object UriUtils {
    /** The uri of [text], or null for null or empty text. */
    @JvmStatic
    fun parse(text: String?): Uri? = if (text.isNullOrEmpty()) null else Uri.parse(text)
}
