/*
 * A holder that shows one sticker preview. On every bind it clears the view's listener tags and
 * shows the placeholder. It then asks the adapter's Glide request manager to load the preview URL
 * into the view, with a short fade and a DrawableLoadListener wrapping a DispatchingLambda for the
 * view and state. Last, it attaches the adapter's shared click listener.
 */
package app.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as TransitionFactory
import app.dialog.ItemViewHolder
import app.dispatch2.DispatchingLambda
import app.editor4.DrawableLoadListener
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageTransitionOptions
import com.fenriro.sdk.veui.R
import com.bumptech.glide.RequestBuilder

internal class StickerViewHolder(
    val adapter: StickerAdapter,
    view: ImageView,
) : ItemViewHolder(view) {

    override fun bind(state: Any?) {
        // A state of any type other than Success throws ClassCastException here.
        bindSticker(state as Success)
    }

    @SuppressLint("CheckResult")
    fun bindSticker(state: Success) {
        val stickerView = itemView as ImageView
        // Clearing both tags first means a recycled view keeps no listener stored for its previous
        // sticker.
        stickerView.setTag(R.id.image_loaded_listener, null)
        stickerView.setTag(R.id.image_error_listener, null)
        // Shown at once so a recycled view doesn't keep the old sticker while the new one loads.
        stickerView.setImageResource(R.drawable.ic_sticker_placeholder)

        val imageLoader = adapter.imageLoader
        // Uri.parse does not validate, so a malformed URL shows up only as a failed load.
        val imageUri = Uri.parse(state.sticker.previewUrl)
        val imageLoadedListener = DispatchingLambda(stickerView, state, 21)
        val requestOptions = ImageRequestOptions().placeholder(R.drawable.ic_sticker_placeholder)
        val transitionOptions = ImageTransitionOptions()
        // A 12 ms fade; with cross-fade off, the placeholder is not faded out, and the image
        // simply fades in over it.
        transitionOptions.transition(TransitionFactory.Builder(12).setCrossFadeEnabled(false).build())
        val requestManager = imageLoader.requestManager
        // Glide's into clears any earlier request on the same view, so a late result from a
        // recycled cell's old sticker is not shown.
        requestManager.asDrawable()
            .load(imageUri)
            .apply(requestOptions)
            .transition(transitionOptions)
            .listener(DrawableLoadListener(imageLoadedListener))
            .into(stickerView)

        // Set again on every bind with the adapter's one shared listener.
        stickerView.setOnClickListener(adapter.clickListener)
    }
}
