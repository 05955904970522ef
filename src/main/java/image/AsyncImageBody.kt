package image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import dj.StripeImageLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A remote image: the bitmap at [url], taken from the loader's memory or disk cache or else
 * downloaded. While it loads, [loadingContent] is drawn; if it cannot be had, [errorContent], or
 * [placeholder] where no error content is given.
 */
object AsyncImageBody {
    @JvmStatic
    @Composable
    fun show(
        url: String,
        loader: StripeImageLoader,
        placeholder: Painter?,
        loadingContent: Function3<Any?, Any?, Any?, Any?>?,
        errorContent: Function3<Any?, Any?, Any?, Any?>?,
        modifier: Modifier,
        contentDescription: String?,
        alignment: Alignment,
        contentScale: ContentScale,
        colorFilter: ColorFilter?,
        scope: BoxWithConstraintsScope
    ) {
        val result by produceState<Any?>(null, url, loader) {
            value = StripeImageLoader.b(loader, url)?.a ?: StripeImageLoader.a(loader, url)?.a ?: download(loader, url)
        }
        when (val outcome = result) {
            null -> loadingContent?.invoke(scope, currentComposer, 0)
            is Bitmap -> Image(outcome.asImageBitmap(), contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
            else -> when {
                errorContent != null -> errorContent.invoke(scope, currentComposer, 0)
                placeholder != null -> Image(placeholder, contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
            }
        }
    }

    /** The downloaded bitmap, or the failure (El.ResultFailure) that ended the download. */
    private suspend fun download(loader: StripeImageLoader, url: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> -> StripeImageLoader.d(loader, url, continuation) }
}
