package app.tasks

import android.graphics.BitmapFactory
import app.editor.PageViewHolder
import com.fenriro.sdk.core.ui.widget.RoundedImageView
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2 (run on the main thread by SuspendTask kind 7): shows the image read from a picker uri.
 * The bytes are decoded and set on the page's image view; bytes that do not decode clear it.
 */
class MainThreadBlock(
    private val target: Any?,
    private val page: Any?,
    private val bytes: ByteArray,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        ((page as PageViewHolder).binding.effectView as RoundedImageView).setImageBitmap(bitmap)
        return Unit
    }
}
