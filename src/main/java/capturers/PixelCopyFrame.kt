package capturers

import android.graphics.Bitmap

/** A PixelCopy into [bitmap] and how it ended. */
class PixelCopyFrame(val bitmap: Bitmap, val outcome: PixelCopyOutcome)
