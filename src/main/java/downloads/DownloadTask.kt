package downloads

import android.util.Log
import app.camera3.CameraAREffectHandler
import com.fenriro.sdk.core.effects.CheckableArEffect
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Background work of the camera's effects sheet; kind picks it. Kind 17: downloads an effect the
 * sheet shows as remote (the sheet put its name in the handler's downloading list first). Once its
 * files are unpacked the effect is applied if it is still the one chosen (the mask for type 1001,
 * the colour effect for type 1000), its name leaves the list and the effects list is published again.
 */
class DownloadTask(
    private val handler: CameraAREffectHandler,
    private val effect: CheckableArEffect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val arEffect = effect.arEffect
        try {
            // The repository unpacks the effect and points its uri at the unpacked folder.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                handler.effectsRepository.loadEffect(arEffect, Jl.Interop.argument(it) as Jl.InteropContinuation)
            }
            when (arEffect.typeId) {
                1001 -> if (handler.currentMask == arEffect) handler.applyEffect(arEffect)
                1000 -> if (handler.selectedEffect == arEffect) handler.applyLutEffect(arEffect)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("CameraAREffectHandler", "Download of effect ${arEffect.name} failed", e)
        } finally {
            handler.downloading.remove(arEffect.name)
            handler.notifyEffectsChanged()
        }
    }
}
