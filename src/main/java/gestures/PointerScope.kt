package gestures

import android.view.MotionEvent

/** Pointer input of one composable: the next event, suspending until it comes. */
interface PointerScope {
    suspend fun awaitEvent(): MotionEvent
}
