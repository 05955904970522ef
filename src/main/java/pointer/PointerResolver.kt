package pointer

import android.view.View
import app.core2.getTimelinePointer
import app.timeline.TimelinePointer

/** Which handle of a timeline strip a view stands for: the pointer tag set on the view, or null. */
object PointerResolver {
    fun resolve(view: View): TimelinePointer? = getTimelinePointer(view)
}
