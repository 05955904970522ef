package editor

import app.editor.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: the editor's set-up step that runs before the initial captions are prepared. The
 * editor view model of this tree is fully set up when it is built, so the step has nothing left
 * to wait for.
 */
class InitBlock(private val kind: Int, private val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
