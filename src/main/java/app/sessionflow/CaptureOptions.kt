package app.sessionflow

/**
 * How a screenshot was taken: the capture method ("PixelCopy" or "LegacyDraw"), its time offset in
 * the recording (ms), its scale and quality, and whether the offset has been adjusted.
 */
data class CaptureOptions(
    val captureMethod: String,
    val timeOffset: Long,
    val scale: Float,
    val quality: Int,
    val offsetAdjusted: Boolean,
)
