package app.bridge3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspending block that runs the captured [callback], selected by [variant].
 * Variant 1 first waits 16 ms and then passes the current [System.nanoTime].
 */
class CallbackBlock(private val callback: Function1<Any?, Any?>, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The launchable form (app/fenriro/ThemeTask); the completion is the coroutine's own. */
    constructor(callback: Function1<Any?, Any?>, completion: Continuation<*>?, variant: Int) : this(callback, variant)

    /** Run as a launched coroutine: the block runs with no input. */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke(null as Any?)
    }

    suspend fun invoke(input: Any?): Any? = when (variant) {
        0 -> (callback as suspend () -> Any?)()
        // 16 ms is roughly one frame at 60 Hz. The callback gets the timestamp taken after the
        // wait.
        1 -> { delay(16L); System.nanoTime().let { idx -> callback(idx) } }
        else -> { (callback as suspend () -> Any?)(); Unit }
    }
}
