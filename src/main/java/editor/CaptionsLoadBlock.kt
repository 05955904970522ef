package editor

import app.editor.EditorViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: loads the text items the editor shows on its text line. The editor view model of this
 * tree keeps no saved text items to load, so the list is empty.
 */
class CaptionsLoadBlock(private val kind: Int, private val viewModel: EditorViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = emptyList<Any?>()
}
