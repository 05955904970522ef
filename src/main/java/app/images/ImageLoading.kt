@file:JvmName("ImageLoading")

package app.images

import android.net.Uri
import android.widget.ImageView
import app.editor4.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the image at uri into view through the screen's image loader, centre-cropped, with rounded corners
 * of radius corner (px; 0 for square ones).
 */
fun loadImageWithOptions(imageLoader: Any, view: ImageView, uri: Uri, corner: Int = 0) {
    val loader = imageLoader as ImageLoader
    val options = if (corner > 0) {
        RequestOptions().transform(CenterCrop(), RoundedCorners(corner))
    } else {
        RequestOptions().transform(CenterCrop())
    }
    loader.requestManager.load(uri).apply(options).into(view)
}
