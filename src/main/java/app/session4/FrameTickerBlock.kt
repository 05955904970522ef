package app.session4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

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
            // One frame each interval while running; the time spent encoding counts against it.
            while (ticker.running.get() && scope.isActive) {
                val startMs = System.currentTimeMillis()
                ticker.captureAndEncodeFrame()
                val waitMs = ticker.frameIntervalMs - (System.currentTimeMillis() - startMs)
                if (waitMs > 0) delay(waitMs)
            }
        } else {
            ticker.running.set(false)
            ticker.pendingJob?.let { ticker.awaitJob(it) }
            ticker.pendingJob = null
        }
    }
}
