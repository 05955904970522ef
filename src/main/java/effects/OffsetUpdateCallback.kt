package effects

import handles.DragHandleState

/** Told each value of a handle's offset animation, moved by [delta]: redraws the handle's position. */
class OffsetUpdateCallback(private val handle: DragHandleState, private val delta: Long) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handle.positionState.invalidate()
    }
}
