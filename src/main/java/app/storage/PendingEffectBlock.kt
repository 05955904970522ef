package app.storage

import app.media2.AbstractEffectsController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Background work of the effects lists; kind picks it. Kind 15: once an effect (effectName) is marked
 * pending, the owner's effects list is built again so the list shows it with its current state.
 */
class PendingEffectBlock(
    private val owner: Any,
    private val effectName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (owner as AbstractEffectsController).refreshCheckableEffects()
    }
}
