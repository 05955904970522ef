package template.editor

import kotlinx.coroutines.CoroutineScope

        class TemplateEditorCollectCoroutine(
            private val fragment: TemplateEditorFragment,
            private val kind: Int
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(coroutineScope: CoroutineScope) {
                val viewModel = fragment.getViewModel4()
                // kind 0 renders uiStateFlow and any other value moves the cursor to the positions
                // of positionFlow. Collecting a StateFlow never returns, so each kind needs its own
                // coroutine.
                if (kind == 0) {
                    val flow = viewModel.uiStateFlow
                    val collector = TemplateEditorStateCollector(fragment, 0)
                    flow.collect { collector.emit(it, null) }
                } else {
                    val flow = viewModel.positionFlow
                    val collector = TemplateEditorStateCollector(fragment, 1)
                    flow.collect { collector.emit(it, null) }
                }
            }
        }
