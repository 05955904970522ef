package app.camera.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import app.core3.EffectRequestType
import app.media6.MediaType

/**
 * The arguments of the camera screen's gallery request: the mode the gallery opens in, the media
 * types it offers and, when above 0, the most items it lets the user pick.
 */
object GalleryArgs {

    fun create(mode: EffectRequestType, types: List<MediaType>, maxItems: Int = 0): Bundle = bundleOf(
        "EXTRA_GALLERY_MODE" to mode,
        "EXTRA_MEDIA_TYPES" to ArrayList(types),
        "EXTRA_MAX_ITEMS" to maxItems,
    )
}
