/*
 * Works as a suspend function object that, when invoked, collects one view-model flow into a
 * TemplateEditorCollector given the same number as kind. Collecting suspends until the flow ends
 * or the calling scope is cancelled.
 */
package template.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects one of the editor view model's flows into the fragment; [kind] picks the flow.
 */
class TemplateListLoader(
    private val fragment: TemplateEditorFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.viewModel.state.collect(TemplateEditorCollector(fragment, 0))

            1 -> {
                val viewModel = fragment.viewModel
                // Items are mapped first and then deduplicated, so the collector gets a mapped
                // list only when it differs from the previous one by equals.
                viewModel.items
                    .map { viewModel.mapItems(it) }
                    .distinctUntilChanged()
                    .collect(TemplateEditorCollector(fragment, 1))
            }

            2 -> fragment.viewModel.progress.collect(TemplateEditorCollector(fragment, 2))

            3 -> fragment.viewModel.events.collect(TemplateEditorCollector(fragment, 3))

            else -> fragment.viewModel.messages.collect(TemplateEditorCollector(fragment, 4))
        }
    }
}
