/*
 * Loops forever: each down starts a gesture, and a move, lift or cancel ends it. The callbacks
 * always get the down position, never the lift position.
 */
package tapping

import android.view.MotionEvent
import android.view.ViewConfiguration
import gestures.PointerScope

/** Detects taps: a pointer that goes down and up without moving past the slop nor being held long. */
object TapGestures {
    @JvmStatic
    suspend fun detect(scope: PointerScope, onLongPress: ((Float, Float) -> Unit)?, onTap: (Float, Float) -> Unit) {
        while (true) {
            val down = scope.awaitEvent()
            if (down.actionMasked != MotionEvent.ACTION_DOWN) continue
            val x = down.x
            val y = down.y
            val downTime = down.eventTime
            while (true) {
                val event = scope.awaitEvent()
                when (event.actionMasked) {
                    // The distance is Euclidean against a fixed 8.0. A move of 6 by 6 (about 8.49)
                    // ends the gesture with no callback, and the break returns to waiting for the
                    // next down.
                    MotionEvent.ACTION_MOVE -> if (Math.hypot((event.x - x).toDouble(), (event.y - y).toDouble()) > 8.0) break
                    MotionEvent.ACTION_UP -> {
                        // A press held at least the long-press timeout goes to onLongPress and is
                        // dropped when that is null.
                        if (event.eventTime - downTime >= ViewConfiguration.getLongPressTimeout()) {
                            onLongPress?.invoke(x, y)
                        } else {
                            onTap(x, y)
                        }
                        break
                    }
                    MotionEvent.ACTION_CANCEL -> break
                }
            }
        }
    }
}
