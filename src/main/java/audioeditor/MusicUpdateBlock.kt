package audioeditor

import app.effects.coroutine.TimelineBaseViewModel
import effects.timed.TimelineItem
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread timeline updates of the music editor, chosen by [kind]: 0 adds the effect to the
 * timeline and selects it; 1 puts the added track, its wave data loaded, in place of the one with
 * its uuid and into the editor's music (its effects repository); any other kind only puts the
 * effect in place (for example once its wave data is loaded).
 */
class MusicUpdateBlock(
    private val viewModel: TimelineBaseViewModel,
    private val effect: TimelineItem,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                viewModel.updateEffects(viewModel.effects.filterIsInstance<TimelineItem>() + effect, false)
                viewModel.selectEffect(effect)
            }
            1 -> if (viewModel.replaceEffect(effect)) {
                viewModel.session.addMusicEffect(effect as com.fenriro.sdk.veui.domain.effects.EditorMusicEffect)
            }
            else -> viewModel.replaceEffect(effect)
        }
        return Unit
    }
}
