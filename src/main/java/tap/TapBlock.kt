/*
 * Waits for a press, marks it pressed, then watches the following events until a lift, a cancel or
 * a move past the slop ends the gesture. Only a lift that comes before the long-press timeout
 * calls the handler. Each call handles one gesture and then returns.
 */
package tap

import android.view.MotionEvent
import app.tasks.GestureState
import click.ClickHandler
import pointer.PointerScope
import touch.TouchConfig
import kotlin.math.abs

/**
 * Detects one tap: a press that is lifted within the long-press timeout and without moving past
 * the touch slop. The press shows in [state] while it lasts.
 */
class TapBlock(
    private val handler: ClickHandler,
    private val config: TouchConfig,
    private val state: GestureState
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        var down = scope.awaitEvent()
        // Events before the first down, such as moves left from an earlier gesture, are dropped.
        while (down.actionMasked != MotionEvent.ACTION_DOWN) {
            down = scope.awaitEvent()
        }
        state.isPressed = true
        try {
            val slop = config.viewConfiguration.touchSlop
            val timeout = config.viewConfiguration.longPressTimeoutMillis
            while (true) {
                val event = scope.awaitEvent()
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        // With a 500 ms timeout and a press at 1000, a lift at 1400 clicks, while
                        // a lift at 1600 ends the gesture silently.
                        if (event.eventTime - down.eventTime < timeout) {
                            handler.onClick()
                        }
                        return
                    }
                    MotionEvent.ACTION_CANCEL -> return
                    MotionEvent.ACTION_MOVE -> {
                        // Each axis is checked on its own, not the distance. Returning here leaves
                        // the later lift unread, so it gives no click.
                        if (abs(event.x - down.x) > slop || abs(event.y - down.y) > slop) {
                            return
                        }
                    }
                }
            }
        } finally {
            // Runs on every exit, including cancellation thrown from awaitEvent, so the pressed
            // state never stays on.
            state.isPressed = false
        }
    }
}
