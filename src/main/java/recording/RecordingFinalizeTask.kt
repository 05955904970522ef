package recording

import app.zenteto.ZenteToViewModel
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finishes a voice recording: its effect gets its audio data and is applied to the music editor. */
internal class RecordingFinalizeTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val viewModel: ZenteToViewModel,
    private val recording: EditorMusicEffect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val finished = viewModel.withAudioData(recording)
        viewModel.onEffectChanged(finished)
    }
}
