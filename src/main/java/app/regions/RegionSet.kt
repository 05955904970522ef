package app.regions

import android.graphics.Rect

/** Areas to hide, in window coordinates: regions (each with its bounds) and plain rects. */
data class RegionSet(
    val regions: List<Region>,
    val rects: List<Rect>,
) {
    /** One region to hide. */
    data class Region(val bounds: Rect)
}
