package editor

import app.video.PageSizeIndex

/**
 * The editor session's timeline settings shared by the screens that build timeline items: the clip
 * durations that map timeline time to clip positions, the draw-effect repository and the highest
 * timeline row in use. Set when the editor restores its session.
 */
object TimelineState {
    @JvmStatic
    var durationHelper: PageSizeIndex = PageSizeIndex()

    @JvmStatic
    var drawEffectRepository: Any? = null

    private var maxIndex = 0

    @JvmStatic
    fun setMaxTimelineIndex(index: Int) {
        maxIndex = index
    }

    @JvmStatic
    fun getMaxTimelineIndex(): Int = maxIndex
}
