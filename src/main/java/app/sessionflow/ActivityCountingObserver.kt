package app.sessionflow

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * A screenshot on its way to occlusion: the bitmap, when it was taken, how it was taken, the rects
 * to hide, the occlusion result already worked out for it (if any) and the callback told when it
 * is done.
 */
data class ActivityCountingObserver(
    val bitmap: Bitmap?,
    val timestamp: Long,
    val captureConfig: CaptureOptions,
    val rects: List<Rect>,
    val occlusionResult: FontFileReader?,
    val callback: Any?,
)
