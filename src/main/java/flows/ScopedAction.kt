package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import observers.ChangeObserver
import observers.UpdateObserver
import scopes.ScopeHolder

/**
 * Work of [owner] chosen by [kind]: 9 runs a scope holder's work in the scope it is given; as a
 * collector, 24 hands each value to a change observer and 25 to an update observer.
 */
class ScopedAction(private val owner: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any?, FlowCollector<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (owner as ScopeHolder).runIn(scope)
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            24 -> (owner as ChangeObserver).onChange(value)
            else -> (owner as UpdateObserver).onUpdate(value)
        }
    }
}
