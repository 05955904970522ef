package app.clipping.effects

import app.binding.layouts.EditorLayoutBinding
import app.editor.EditorEventCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs while the blur timeline editor is started (kind 13): the view model's events are collected
 * for the editor's layout until the screen stops.
 */
class TimelineEventsTask(
    val fragment: TimelineEditorFragment,
    val binding: EditorLayoutBinding,
    val completion: Continuation<Any?>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        fragment.viewModel.events.collect(EditorEventCollector(binding, 2))
        return Unit
    }
}
