package gesture

import android.view.MotionEvent
import android.view.View
import app.gesture.ActionConfig
import app.gesture.CaptionsRepository

/**
 * Turns the touches on one board object into drag, pinch and tap gestures for its callbacks (a
 * GestureCallbacks): drags, pinches and rotations always, taps when isClickEnabled says so.
 */
class ObjectGestureDetector(
    private val callbacks: Any,
    private val isClickEnabled: () -> Boolean,
) {
    private val detector by lazy(LazyThreadSafetyMode.NONE) {
        CaptionsRepository(callbacks, ActionConfig(true, if (isClickEnabled()) 4 or 8 else 4))
    }

    fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
