package app.editor

import app.dispatch6.SerializableEditorEffects

/**
 * The end of an editor effects reload (TimedStateCoroutine kind 3), on the main thread: the
 * effects manager's timed effects are replaced by the loaded ones that convert, the updating flag
 * is cleared so playback state is posted again, and the progress job gives way to the loaded
 * auto-cut state.
 */
class TaskCoroutine(private val model: EditorViewModel, private val editorEffects: SerializableEditorEffects) {
    suspend fun invokeSuspend() {
        val timedEffects = editorEffects.effects.mapNotNull { EditorViewModel.toTimedEffect(model, it) }
        model.effectsManager.replaceEffects(timedEffects)
        model.isUpdating.set(false)
        model.progressJob?.cancel(null)
        model.progressJob = null
        TimedStateCoroutine(2, model).invokeSuspend()
    }
}
