package app.captions3

import app.editor.EditorEventCollector
import com.fenriro.sdk.veui.databinding.FragmentTimelineEditorBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs while the timeline editor is started (kind 25): the thumbnails the view model loads go to
 * the editor's timeline until the screen stops.
 */
class BindingUpdateTask(
    val fragment: TimelineEditorFragment,
    val binding: FragmentTimelineEditorBinding,
    val completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        fragment.viewModel.settingsFlowWrapper.collect(EditorEventCollector(binding.views, 2))
        return Unit
    }
}
