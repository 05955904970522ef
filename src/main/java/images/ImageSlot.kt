package images

import android.net.Uri

/** An image picked for the images editor. */
data class ImageSlot(val uri: Uri)
