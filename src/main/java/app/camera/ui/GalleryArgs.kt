package app.camera.ui

import android.os.Bundle
import app.core3.EffectRequestType
import app.media6.MediaType
import app.mediapicker.MediaRequestFlags

/**
 * The arguments of the camera screen's gallery request, in the keys the gallery's launcher reads
 * (MediaRequestFlags.parseMediaRequest): the mode the gallery opens in, the media types it offers
 * and the most items it lets the user pick.
 */
object GalleryArgs {

    fun create(mode: EffectRequestType, types: List<MediaType>, maxItems: Int = 1): Bundle =
        MediaRequestFlags.buildMediaRequestBundle(mode, ArrayList(types), maxItems)
}
