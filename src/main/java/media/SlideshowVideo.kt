package media

import android.net.Uri

/** A video made from an image: where the video is. */
data class SlideshowVideo(val sourceUri: Uri)
