package media

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.editor4.ImageLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads [uri] into [imageView] with the screen's image loader and reports how it ended: [onSuccess]
 * once the image is shown, [onUriError] with the drawable the view keeps when the uri can't be
 * loaded.
 */
fun loadImageWithCallback(
    imageLoader: Any?,
    imageView: ImageView,
    uri: Uri,
    onUriError: (Drawable) -> Any?,
    onSuccess: () -> Any?,
) {
    (imageLoader as ImageLoader).requestManager
        .load(uri)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                onUriError(imageView.drawable ?: ColorDrawable(Color.TRANSPARENT))
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                onSuccess()
                return false
            }
        })
        .into(imageView)
}
