package editor

import android.graphics.Bitmap

/** Where a picked image is shown once it is decoded. */
fun interface ImageTarget {
    fun onImage(bitmap: Bitmap?)
}
