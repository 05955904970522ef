package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import banners.BannerController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import paging.PageIndicatorState
import playback.PlaybackState

/**
 * A flow collector whose body is picked by [kind]:
 * 0 lifecycle events pause and resume a preview (first: last event, second: controller, third: state);
 * 1 scroll positions move a page indicator (first: indicator, second: page count, third: selected page);
 * 4 banner updates go to a banner controller (first: controller, second: scope, third: playback state).
 */
class StateCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as Lifecycle.Event
                (first as Ref.ObjectRef<Any?>).element = event
                val controller = second as PreviewController
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> controller.pause()
                    Lifecycle.Event.ON_RESUME -> if ((third as PreviewState).isPlaying) controller.play()
                    else -> Unit
                }
            }
            1 -> {
                val page = value as Int
                val pageCount = (second as State<*>).value as Int
                if (page in 0 until pageCount) {
                    (first as PageIndicatorState).currentPage = page
                    (third as? MutableState<Any?>)?.value = page
                }
            }
            else -> (first as BannerController).show(value, third as PlaybackState, second as CoroutineScope)
        }
    }
}
