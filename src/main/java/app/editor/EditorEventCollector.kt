package app.editor

import app.binding.layouts.EditorLayoutBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the timeline editor's events for its layout binding (kind 2).
 */
class EditorEventCollector(private val binding: EditorLayoutBinding?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        binding?.root?.requestLayout()
    }
}
