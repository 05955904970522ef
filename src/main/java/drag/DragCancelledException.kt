package drag

import java.util.concurrent.CancellationException

/** Cancels a drag's scope when the drag ends. */
class DragCancelledException : CancellationException("Drag cancelled")
