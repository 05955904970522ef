package app.tasks

import android.util.Log
import template.editor.TemplateEditorPlayer
import template.editor.TemplateEditorUiState

/**
 * Suspend block launched as `suspend CoroutineScope.() -> Unit`; [kind] picks its work and
 * [first] and [second] carry the values captured for it:
 * 14 the template preview player failed ([second] is the player's exception): loading ends, the
 * error is shown, and the player is marked to retry once the network is back (the network check
 * reads isPlayingInternal as shouldRetryOnNetworkAvailable).
 */
class AsyncTask(
    private val state: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            14 -> {
                val viewModel = first as TemplateEditorPlayer
                Log.w("TemplateEditorPlayer", "Playback error", second as Throwable?)
                viewModel.isPlayingInternal = true
                val uiState = viewModel.uiStateFlow
                // Compare-and-set loop, so a concurrent state change is not lost. Mask 64 keeps showPlay.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, TemplateEditorUiState.copy(value as TemplateEditorUiState, false, true, false, 64))) {
                        break
                    }
                }
            }
        }
    }
}
