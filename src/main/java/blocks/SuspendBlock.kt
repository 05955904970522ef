package blocks

import template.editor.TemplateEditorPlayer
import template.editor.TemplateEditorUiState

/**
 * Suspend block launched as `suspend CoroutineScope.() -> Unit`; [kind] picks its work and [first]
 * carries the value captured for it:
 * 28 the template preview has rendered its first frame: the loading state ends and an earlier
 * error is cleared (the play button keeps its state).
 */
class SuspendBlock(
    private val state: Any?,
    private val first: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            28 -> {
                val viewModel = first as TemplateEditorPlayer
                val uiState = viewModel.uiStateFlow
                // Compare-and-set loop, so a concurrent state change is not lost. Mask 64 keeps showPlay.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, TemplateEditorUiState.copy(value as TemplateEditorUiState, false, false, false, 64))) {
                        break
                    }
                }
            }
        }
    }
}
