package app.camera.timeline

import android.view.View
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView

/**
 * Adds a record's segment to the camera timeline once the timeline is laid out (segment widths
 * need its size), then removes itself. As when the timeline is already laid out: nothing is added
 * past the maximum duration, a separator goes before the new segment when there are items, and a
 * segment that would leave less than [minDuration] takes all the room left.
 */
internal class TimelineLayoutListener(
    private val timeline: TimeLineRecorderView,
    private val duration: Long,
    private val minDuration: Long,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        val remaining = timeline.timeLineMode.maxDurationMs - TimeLineRecorderView.getTotalDuration(timeline)
        if (remaining < 0L) {
            return
        }
        if (timeline.hasItems()) {
            timeline.addSeparator()
        }
        val segment = timeline.createItem()
        timeline.addView(segment)
        segment.setDurationMs(if (remaining - duration < minDuration) remaining else duration)
    }
}
