package app.recomposer

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.Continuation

/**
 * A suspend test of a recomposer state ([arity] arguments with the continuation); kind 5 accepts
 * a recomposer that is shutting down or shut down.
 */
class StatePredicate(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Boolean>, Any?> {
    override fun invoke(state: Any?, continuation: Continuation<Boolean>): Any? =
        (state as Recomposer.State) <= Recomposer.State.ShuttingDown
}
