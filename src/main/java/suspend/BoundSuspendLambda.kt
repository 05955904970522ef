package suspend

import app.worker.SuspendTarget

class BoundSuspendLambda(val receiver: SuspendTarget, val variant: Int) : suspend (Any?) -> Unit {
    /**
     * The scope argument and the variant are ignored.
     */
    override suspend fun invoke(scope: Any?) {
        // Both variants run the same call.
        when (variant) {
            0 -> receiver.execute()
            else -> receiver.execute()
        }
    }
}
