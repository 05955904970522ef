package pointer

import android.view.MotionEvent

/** Pointer input of one touch target: the next event, suspending until it comes. */
interface InputScope {
    suspend fun awaitEvent(): MotionEvent
}
