package effects.render

import android.util.Size

/**
 * An animated image decoded frame by frame: its frame size, each frame's duration in
 * milliseconds, and the upload of one frame into the texture bound on the current GL context.
 */
interface FrameSequence {
    fun getSize(): Size

    val frameDurations: List<Long>

    fun setFrame(frameIndex: Int)

    fun release()
}
