package app.form

import kotlin.coroutines.Continuation

/**
 * The block run on the executor dispatcher for a timeline load (kind 0): it loads and returns Unit.
 */
class TimelineLoadBlock(
    private val loader: TimelineLoader?,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        loader?.load()
        return Unit
    }
}
