package anim

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/**
 * A value that is animated towards a target: whether an animation is running, and the current
 * value. Changes take effect at once; the callers' continuations are not suspended.
 */
class AnimatableValue(initial: Any?) {
    val runningState: MutableState<Any?> = mutableStateOf(false)
    private var value: Any? = initial

    fun currentValue(): Any? = value

    /** Sets the value at once, stopping any running animation. */
    fun snapTo(completion: Continuation<*>, target: Any?): Any? {
        runningState.value = false
        value = target
        return Unit
    }

    companion object {
        /** Moves [animatable] to [target] and tells [update] the new value. */
        @JvmStatic
        fun animateTo(
            animatable: AnimatableValue,
            target: Any?,
            spec: AnimSpec?,
            update: ((Any?) -> Unit)?,
            completion: Continuation<*>,
            mask: Int
        ): Any? {
            animatable.runningState.value = true
            animatable.value = target
            update?.invoke(target)
            animatable.runningState.value = false
            return Unit
        }
    }
}
