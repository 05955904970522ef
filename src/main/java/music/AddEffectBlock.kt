package music

import app.zenteto.ZenteToViewModel
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope

/** Adds [effect] to the music editor (on the main thread). [kind] is its place in the caller. */
internal class AddEffectBlock(
    private val viewModel: ZenteToViewModel,
    private val effect: EditorMusicEffect,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        viewModel.updateEffects(viewModel.musicEffects() + effect, false)
        return Unit
    }
}
