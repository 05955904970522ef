package geometry

/** A rectangle in whole pixels, edges inclusive of left/top and exclusive of right/bottom. */
data class PixelBounds(val left: Int, val top: Int, val right: Int, val bottom: Int)
