package anim

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Float animations for hand-written state machines, handing on to Compose's animate. */
object Animations {

    /**
     * Animates from [initial] to [target] with [spec] (the default spring when null or when mask
     * bit 4 is set), calling [block] with each value and velocity; resumes [completion] at the end.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(
        initial: Float,
        target: Float,
        spec: AnimSpec?,
        block: (Float, Float) -> Unit,
        completion: Continuation<*>,
        mask: Int
    ): Any? {
        val animationSpec = if (spec == null || (mask and 4) != 0) {
            androidx.compose.animation.core.spring<Float>()
        } else {
            spec.spec as androidx.compose.animation.core.AnimationSpec<Float>
        }
        return (suspend {
            androidx.compose.animation.core.animate(initial, target, 0f, animationSpec, block)
        }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
