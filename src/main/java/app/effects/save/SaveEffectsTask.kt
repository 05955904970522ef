package app.effects.save

import app.clipping.effects.TimelineEditorViewModel
import app.dispatch6.EffectsJsonWriter
import app.dispatch6.SessionEditor
import app.dispatch6.SessionFileRepository
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Writes the blur timeline editor's effects into its session file as the object effects (text,
 * drawing, lower third, sticker and blur arrays), synchronized on the file.
 */
class SaveEffectsTask(
    private val effects: List<*>,
    private val viewModel: TimelineEditorViewModel,
    private val completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mapped = r7_2.e(effects, null)
        val editor = viewModel.editor as SessionEditor
        val repository = editor.sessionStorage
        val file = editor.sessionFile
        SessionFileRepository.logWithMainThreadFlag("serializeObjectEffects")
        repository.invokeSynchronized(file, EffectsJsonWriter(repository, mapped, file, 0))
    }
}
