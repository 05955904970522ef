/*
 * Routes a click on a timeline child view to the timeline's controller, choosing by kind. Kind 0
 * treats the view as a video clip and adds its range tag through addVideo. Any other kind reads a
 * TransitionData from the view's tag and passes it to addCaption.
 */
package app.captions2

import android.util.Log
import android.view.View
import app.transition.TransitionData
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View

/**
 * Being a (View) -> Unit, an instance can be used directly as a click callback; kind and container
 * are fixed when it is built.
 */
internal class TimelineClickAction(
    private val kind: Int,
    private val container: TimelineVideoContainerV2View
) : (View) -> Unit {


     override fun invoke(view: View) {

         when (kind) {

             0 -> {

                 // Elevation is raised before the null checks, so it stays raised even when no
                 // range tag or timeline is found.
                 view.elevation = 10.0f


                 val range =
                     container
                         .getRangeTag(view)
                         ?: return


                 val timeline = container.timeline ?: return


                 val controller =
                     (timeline.layout as TimelineContainerV2View).controller


                 controller?.addVideo(range)
             }
             else -> {

                 // The tag must be a TransitionData, otherwise this cast throws
                 // ClassCastException.
                 val transition = view.tag as TransitionData

                 Log.d(
                     "VEV2TimelineVideoContainer",
                     "Clicked on transition = $transition"
                 )


                 val timeline = container.timeline ?: return


                 val controller =
                     (timeline.layout as TimelineContainerV2View).controller


                 controller?.addCaption(transition)
             }
         }
     }
}
