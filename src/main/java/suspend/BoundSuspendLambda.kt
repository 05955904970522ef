/*
 * Wraps a receiver as a suspend lambda that calls its execute method and ignores the scope
 * argument.
 */
package suspend

import app.worker.SuspendTarget

class BoundSuspendLambda(val receiver: SuspendTarget, val variant: Int) : suspend (Any?) -> Unit {
    /**
     * The completion argument is dropped; only the receiver and the variant are kept.
     */
    constructor(receiver: SuspendTarget, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(receiver, variant)

    override suspend fun invoke(scope: Any?) {
        // Both variants run the same call.
        when (variant) {
            0 -> receiver.execute()
            else -> receiver.execute()
        }
    }
}
