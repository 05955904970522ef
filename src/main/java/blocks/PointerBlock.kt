package blocks

import android.view.MotionEvent
import dragging.DragSettings
import dragging.DragState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import pointer.InputScope

/**
 * Follows one touch target's pointer and turns moves past the touch slop into drags: [onDrag]
 * gets each move's (dx, dy) as a FloatArray while [state] says a drag runs. [kind] is its place
 * in the caller.
 */
class PointerBlock(
    private val input: InputScope,
    private val onDrag: Function1<*, *>,
    private val state: DragState,
    private val settings: DragSettings,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var lastX = 0f
        var lastY = 0f
        var downX = 0f
        var downY = 0f
        while (scope.isActive) {
            val event = input.awaitEvent()
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x; downY = event.y; lastX = downX; lastY = downY
                    state.dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!state.dragging && Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > settings.touchSlop) {
                        state.dragging = true
                    }
                    if (state.dragging) {
                        val dx = event.x - lastX
                        val dy = event.y - lastY
                        state.offsetX += dx
                        state.offsetY += dy
                        (onDrag as (Any?) -> Any?).invoke(floatArrayOf(dx, dy))
                    }
                    lastX = event.x; lastY = event.y
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state.dragging = false
            }
        }
        return Unit
    }
}
