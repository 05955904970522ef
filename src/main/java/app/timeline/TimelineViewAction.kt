package app.timeline

import android.view.View
import com.fenriro.sdk.veui.data.transitions.TransitionData
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView

/**
 * Click handler. Action 0 treats the target as a video clip: it raises elevation to 10 and reports
 * the range if d returns one. Any other action casts the tag to TransitionData and throws if the
 * tag is something else.
 */
internal class TimelineViewAction(
    private val container: TimelineVideoContainerView,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(targetView: View) {
        val scrollX = TimelineVideoContainerView.x0
        when (action) {
            0 -> {
                targetView.elevation = 10f
                TimelineVideoContainerView.d(targetView)?.let { range ->
                    container.b?.let { (it.layout as TimelineContainerView).x?.onVideoRangeSelected(range) }
                }
            }

            else -> {
                val transition = targetView.tag as TransitionData
                container.b?.let { (it.layout as TimelineContainerView).x?.onTransitionSelected(transition) }
            }
        }
    }
}
