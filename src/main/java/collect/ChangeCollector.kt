package collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] with each value that differs from the one before; [previous] keeps the last value
 * seen. [kind] 2 is the only form.
 */
class ChangeCollector(
    private val previous: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope,
    private val action: suspend (Any?) -> Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (previous.element != value) {
            previous.element = value
            action(value)
        }
    }
}
