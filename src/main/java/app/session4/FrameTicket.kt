package app.session4

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Frames owed to the video ahead of the next capture: how many are left, the capture time the
 * next one gets and the step between them (ns), how a capture time maps to a time in the video,
 * and what to call after each one is encoded.
 */
class FrameTicket(
    @JvmField val remainingFrames: AtomicInteger,
    @JvmField val nextTimestampNs: AtomicLong,
    @JvmField val stepNs: Long,
    @JvmField val timeMapper: ((Long) -> Long)?,
    @JvmField val onFrameEncoded: ((Long) -> Unit)?
)
