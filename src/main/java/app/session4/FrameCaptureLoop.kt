package app.session4

import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Captures and encodes frames at the frame interval while running;
 * a pending ticket is served without waiting.
 */
suspend fun FrameScheduler.runCaptureLoop() {
    // When not running, not even the first frame is captured.
    if (!running.get()) return
    captureAndEncodeFrame()
    while (true) {
        // While a ticket is pending, frames are produced back to back, and yield lets other
        // coroutines run between them.
        val waitMs = if (pendingTicket.get() != null) 0L else frameIntervalMs
        if (waitMs > 0) delay(waitMs) else yield()
        // Checked after the wait, so a stop during the delay prevents one more capture.
        if (!running.get()) break
        captureAndEncodeFrame()
    }
}

/**
 * Stops the loop, then cancels the pending job and waits for it
 */
suspend fun FrameScheduler.stopAndAwait() {
    val job = pendingJob
    // Cleared before awaiting, so a later stop sees no job and does not await it twice.
    pendingJob = null
    running.set(false)
    job?.let { awaitJob(it) }
}
