package shared

import effects.OverlayEffect2
import effectsui.EffectsEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves an effect of the effects editor (kind 1) off the main thread. */
class EffectPersistTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val effect: OverlayEffect2,
    private val owner: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner as EffectsEditorViewModel).saveEffect(effect)
    }
}
