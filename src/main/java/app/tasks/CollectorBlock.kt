package app.tasks

import anim.ProgressAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import transform.ItemTransform

/**
 * Flow collectors chosen by [kind]: 1 sets a progress animator to each value collected (a number);
 * 2 sends each item on to a downstream collector after the transform.
 */
class CollectorBlock(
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as ProgressAnimator).snapTo((value as Number).toFloat())
            else -> (target as FlowCollector<Any?>).emit((extra as ItemTransform).transform(value))
        }
    }
}
