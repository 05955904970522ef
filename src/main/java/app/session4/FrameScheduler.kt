package app.session4

import com.uxcam.screenaction.log.Verbose
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * FrameScheduler manages frame capture, event integration, and encoder submission
 * Handles periodic frame capture and frame event integration logic
 */
class FrameScheduler(
    private val frameSource: FrameSource,
    private val encoder: FrameEncoder,
    @JvmField val frameRate: Int
) {

    // Scheduling
    internal val frameIntervalMs: Long
    private val frameIntervalNs: Long

    init {
        require(frameRate > 0) { "Frame rate must be positive" }
        // Integer division truncates and the result is at least 1: 30 fps gives 33 ms, and any
        // rate above 1000 gives 1 ms instead of 0.
        frameIntervalMs = (1000 / frameRate.toLong()).coerceAtLeast(1)
        // Same rule in nanoseconds: 30 fps gives 33_333_333 ns.
        frameIntervalNs = (1000000000L / frameRate.toLong()).coerceAtLeast(1)
    }

    // Frame tracking
    @JvmField internal val running = AtomicBoolean(false)
    private val stopped = AtomicBoolean(false)

    // Coroutine management
    @JvmField internal val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField internal var pendingJob: Job? = null

    // Frame event integration
    internal val pendingTicket = AtomicReference<FrameTicket?>(null)

    /**
     * Encodes one frame: a frame owed to a pending ticket if there is one,
     * otherwise a blank frame while stopped, otherwise a freshly captured frame.
     */
    internal suspend fun captureAndEncodeFrame() {
        try {
            val ticket = pendingTicket.get()
            if (ticket != null) {
                // A ticket with no frames left yields no frame; it is cleared below and this call
                // falls through to a normal capture.
                val ticketFrame = if (ticket.remainingFrames.get() <= 0) {
                    null
                } else {
                    // getAndAdd hands each ticket frame the value before the step, so successive
                    // frames get distinct timestamps stepNs apart.
                    val timestampNs = ticket.nextTimestampNs.getAndAdd(ticket.stepNs)
                    CapturedFrame.blank(
                        captureTimestampNs = timestampNs,
                        predictionTimeOffset = ticket.timeMapper?.invoke(timestampNs)
                    )
                }
                if (ticketFrame != null) {
                    encoder.encodeFrame(ticketFrame)
                    ticket.onFrameEncoded?.invoke(ticketFrame.captureTimestampNs)
                    // The count drops only after the frame is encoded, so a failed encode leaves
                    // the ticket owing that frame.
                    if (ticket.remainingFrames.decrementAndGet() <= 0) {
                        // compareAndSet clears only this ticket; a newer ticket set meanwhile
                        // stays pending.
                        pendingTicket.compareAndSet(ticket, null)
                    }
                    return
                }
                pendingTicket.compareAndSet(ticket, null)
            }

            // While stopped, blank frames replace captures from frameSource.
            val frame = if (stopped.get()) {
                CapturedFrame.blank()
            } else {
                frameSource.nextFrame() as CapturedFrame?
            }
            // A null capture encodes nothing for this cycle.
            if (frame != null) {
                encoder.encodeFrame(frame)
            }
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the capture loop keeps running after a
            // failed cycle.
            logCaptureError(e)
        }
    }

    /**
     * Cancels the given job and waits for it; failures are ignored.
     */
    internal suspend fun awaitJob(job: Job) {
        try {
            job.cancelAndJoin()
        } catch (e: Exception) {
            // Shutdown continues even if the job fails to finish cleanly
        }
    }

    // Capture Failure Logging Helper
    private fun logCaptureError(e: Exception) {
        // Verbose error output only when both verbose and debug logging are enabled
        val tag = Verbose.LogTag.DEFAULT
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.Companion.logInternal("Error in frame capture/encode cycle: ${e.message}", Verbose.LogLevel.ERROR, tag)
            } catch (logException: Exception) {
                // A failure in the verbose log must not stop the error event below from being
                // sent.
                logException.printStackTrace()
            }
        }

        // Always report the exception as an event
        val eventProperties = HashMap<String, Any?>()
        // The event name becomes "[ EXCEPTION ]".
        val eventName = "[ #event# ]".replace("#event#", "EXCEPTION")
        eventProperties["site_of_error"] = "FrameScheduler::captureAndEncodeFrame()"
        eventProperties["reason"] = e.message

        RecordingHelper.logError(eventName, eventProperties)
    }


}
