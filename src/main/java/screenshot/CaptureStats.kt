package screenshot

/** How a screenshot was taken: method name, milliseconds it took, screen density and orientation. */
data class CaptureStats(val method: String, val elapsedMs: Long, val density: Float, val orientation: Int)
