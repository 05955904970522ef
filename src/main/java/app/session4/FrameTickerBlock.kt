package app.session4

import kotlinx.coroutines.CoroutineScope

/**
 * The ticker's coroutine body: kind 0 runs the capture loop, any other kind stops the loop and
 * waits for its job.
 */
class FrameTickerBlock(
    private val ticker: FrameScheduler,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            ticker.runCaptureLoop()
        } else {
            ticker.stopAndAwait()
        }
    }
}
