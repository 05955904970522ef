package app.session4

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicLong

/**
 * One frame of the screen recording: its id and bitmap (none for a blank frame), the display
 * rotation and orientation, when it was captured (elapsed realtime in ns, wall time in ms), its
 * time in the video, the screen context it belongs to, its state, how and how fast it was
 * captured, what returns its bitmap to the pool, and the activity overlays drawn over it.
 */
data class CapturedFrame(
    @JvmField val frameId: Long,
    @JvmField val bitmap: Bitmap?,
    @JvmField val displayRotation: Int,
    @JvmField val orientation: Int,
    @JvmField val captureTimestampNs: Long,
    @JvmField val exportedWallTime: Long,
    @JvmField val predictionTimeOffset: Long?,
    @JvmField val context: ScreenContext,
    @JvmField val state: FrameState = FrameState.READY_FOR_ENCODING,
    @JvmField val captureMethod: String,
    @JvmField val captureTimeMs: Long = 0L,
    @JvmField val returnToPool: (() -> Unit)? = null,
    @JvmField val activityOverlays: List<Any?>? = null
) {
    /** The frame's time in the video in ms, as the encoders read it; 0 when it has none. */
    @JvmField
    val timestampMs: Long = predictionTimeOffset ?: 0L

    companion object {
        /** The source of frame ids. */
        @JvmField
        val idCounter = AtomicLong()

        /** A black frame, captured now unless a capture time and video time are given. */
        @JvmStatic
        fun blank(captureTimestampNs: Long? = null, predictionTimeOffset: Long? = null): CapturedFrame {
            return SessionUtils.createBlackFrame(
                captureTimestampNs,
                predictionTimeOffset,
                (if (captureTimestampNs == null) 0x10 else 0) or (if (predictionTimeOffset == null) 0x40 else 0)
            )
        }
    }
}
