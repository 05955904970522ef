package app.timeline

import android.view.View
import app.transition.TransitionData
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView

/**
 * Click handler. Action 0 treats the target as a video clip: it raises elevation to 10 and reports
 * the range if getRangeTag returns one. Any other action casts the tag to TransitionData and throws if the
 * tag is something else.
 */
class TimelineViewAction(
    private val container: TimelineVideoContainerView,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(targetView: View) {
        when (action) {
            0 -> {
                targetView.elevation = 10f
                TimelineVideoContainerView.getRangeTag(targetView)?.let { range ->
                    container.contentLayout?.x?.selectVideo(range)
                }
            }

            else -> {
                val transition = targetView.tag as TransitionData
                container.contentLayout?.x?.applyFilter(transition)
            }
        }
    }
}
