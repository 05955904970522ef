package handles

import anim.AnimatableValue
import geometry.Offset2D

/**
 * The state of a draggable handle: its animated offset, the position derived from it (redrawn on
 * invalidate), whether it is active and whether it is animating.
 */
class DragHandleState(initial: Offset2D) {
    val animatable = AnimatableValue(initial)
    val positionState = PositionState()
    private var active: Boolean = false
    var animating: Boolean = false

    fun setActive(value: Boolean) {
        active = value
    }

    /** The handle's drawn position; invalidate counts a change so readers redraw. */
    class PositionState {
        var version: Int = 0
            private set

        fun invalidate() {
            version++
        }
    }
}
