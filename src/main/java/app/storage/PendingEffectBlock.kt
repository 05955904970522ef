package app.storage

import android.util.Log
import app.editor4.BeautyBackgroundEffectsViewModel
import app.effects.result.LoadSuccess
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Background work of the effects lists; kind picks it. Kind 15: once an effect (effectName) is marked
 * pending, the repository downloads and unpacks its files (the effect then points at them), and it
 * leaves the pending set, so the list is built again with the effect ready.
 */
class PendingEffectBlock(
    private val owner: Any,
    private val effectName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = owner as BeautyBackgroundEffectsViewModel
        val effect = ((source.effects.value as? LoadSuccess)?.data as? List<*>)
            ?.firstOrNull { (it as ArEffect).name == effectName } as ArEffect?
        try {
            if (effect != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    source.arEffectsRepository.loadEffect(effect, Jl.Interop.argument(it) as Jl.InteropContinuation)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BeautyBGEffects", "Download of effect $effectName failed", e)
        } finally {
            withContext(Dispatchers.Main) {
                source.processingEffects.value = source.processingEffects.value.orEmpty() - effectName
            }
        }
    }
}
