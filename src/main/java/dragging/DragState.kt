package dragging

/** The drag in progress: whether one runs, and how far it moved. */
class DragState {
    var dragging: Boolean = false
    var offsetX: Float = 0f
    var offsetY: Float = 0f
}
