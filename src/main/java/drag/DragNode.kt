package drag

/** The node of a draggable element: the scope its drag handlers run in. */
class DragNode(var dragScope: DragScope?)
