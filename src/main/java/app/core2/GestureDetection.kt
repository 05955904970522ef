package app.core2

import pointer.PointerScope

/** Runs a gesture detector on a pointer input, one gesture after another, until cancelled. */
object GestureDetection {
    @JvmStatic
    suspend fun detect(scope: PointerScope, detector: suspend (PointerScope) -> Unit) {
        while (true) {
            detector(scope)
        }
    }
}
