package app.collectors

import app.effects.coroutine.TimelineBaseViewModel
import app.platform.WindowInfoHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose body [kind] selects: 7 hands each play event of a timeline view model
 * to its play state; 10 stores each window state in a WindowInfoHolder.
 */
class LambdaCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (owner as TimelineBaseViewModel).setPlayState(value as Boolean, false)
            else -> (owner as WindowInfoHolder).update(value)
        }
    }
}
