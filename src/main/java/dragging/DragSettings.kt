package dragging

/** How far a pointer must move before it counts as a drag. */
data class DragSettings(val touchSlop: Float)
