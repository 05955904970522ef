package capturers

/** PixelCopy filled the bitmap. */
object PixelCopySuccess : PixelCopyOutcome()
