package drag

/** How far a pointer moved in one drag step, in pixels. */
data class DragDelta(val x: Float, val y: Float)
