package gesture

import app.tasks.GestureState
import pointer.PointerScope

/** Handles the gestures of one element on its pointer input. */
fun interface GestureHandler {
    suspend fun handle(scope: PointerScope, state: GestureState)
}
