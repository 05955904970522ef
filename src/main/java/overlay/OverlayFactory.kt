package overlay

import units.UnitDirection
import units.UnitScale

/** Makes the overlay for a value in a direction and scale. */
fun interface OverlayFactory {
    fun createOverlay(value: Long, direction: UnitDirection, scale: UnitScale): Overlay
}
