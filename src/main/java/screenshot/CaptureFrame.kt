package screenshot

import android.graphics.Bitmap

/** A screenshot taken: the bitmap, when (epoch ms), how, and the views drawn into it. */
class CaptureFrame(val bitmap: Bitmap, val capturedAt: Long, val stats: CaptureStats, val hierarchy: ViewHierarchy?)
