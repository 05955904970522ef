@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.captions2

import effects.OverlayEffect2
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that has the view model's effects controller apply one caption or text effect; it
 * finishes with Unit once that call returns.
 */
internal class CaptionsSuspendLambda(
    key: Continuation<Any?>?,
    @JvmField val viewModel: EditorV2ViewModel,
    @JvmField val effect: OverlayEffect2,
    // Selects which of the generated coroutine bodies runs; all of them apply the caption effect
    @JvmField val variant: Int
) : SuspendLambda(2, key), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Resume point of the state machine
    @JvmField
    var label: Int = 0
    @JvmField
    var scope: Any? = null

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(coroutineScope, continuation) as CaptionsSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each invoke builds a fresh instance with the same view model, effect and variant, so the
     * receiver stays at label 0 and can be launched again.
     */
    override fun create(obj2: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val captionsSuspendLambda =
            CaptionsSuspendLambda(continuation as Continuation<Any?>, this.viewModel, this.effect, this.variant)
        captionsSuspendLambda.scope = obj2
        return captionsSuspendLambda as Continuation<Unit>
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                H4_2.j(obj.value)
                val effectsController = this.viewModel.effectsController
                // Label is set before the call so that a resumed continuation enters branch 1 and
                // returns, rather than applying the effect a second time.
                this.label = 1
                if (effectsController.applyCaptionEffect(this.effect, this) == coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> H4_2.j(obj.value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
