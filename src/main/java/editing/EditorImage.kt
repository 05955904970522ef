package editing

import android.net.Uri

/** An image of the images editor with the video that plays it. */
data class EditorImage(
    val id: String?,
    val videoUri: Uri?,
    val startMs: Long,
    val durationMs: Long,
    val title: String?,
    val sourceUri: Uri?,
    val rotation: Float,
) {
    companion object {
        /**
         * Copies [image]; bit i of [mask] set keeps the image's own value of parameter i
         * (0 id, 1 videoUri, 2 startMs, 3 durationMs, 4 title, 5 sourceUri, 6 rotation).
         */
        @JvmStatic
        fun copyWith(
            image: EditorImage,
            id: String?,
            videoUri: Uri?,
            startMs: Long,
            durationMs: Long,
            title: String?,
            sourceUri: Uri?,
            rotation: Float,
            mask: Int,
        ): EditorImage = EditorImage(
            if (mask and 1 != 0) image.id else id,
            if (mask and 2 != 0) image.videoUri else videoUri,
            if (mask and 4 != 0) image.startMs else startMs,
            if (mask and 8 != 0) image.durationMs else durationMs,
            if (mask and 16 != 0) image.title else title,
            if (mask and 32 != 0) image.sourceUri else sourceUri,
            if (mask and 64 != 0) image.rotation else rotation,
        )
    }
}
