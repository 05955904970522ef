package app.editor

import app.binding.layouts.EditorLayoutBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 2: the thumbnails a timeline editor's loader produced (each clip's frames by its id) go to
 * the layout's timeline, as the trimmer's go to its own.
 */
class EditorEventCollector(private val binding: EditorLayoutBinding?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        binding?.timeline?.submitThumbs(value as Map<*, *>)
    }
}
