package ui

import app.captions2.EditorV2ViewModel
import app.captions2.EffectObserver
import com.fenriro.sdk.veui.data.templates.TemplateEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that puts the text effect the editor was opened with (a template's text) on the
 * timeline: kind 10 waits for the next effects state of the view model's effects controller, and
 * EffectObserver (kind 0) then adds the text once and detaches.
 */
internal class PredefinedTextJob(
    private val viewModel: EditorV2ViewModel,
    private val effect: TemplateEffect,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val live = viewModel.effectsController.effectStateLive
                live.f(EffectObserver(live, viewModel, effect, 0))
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
