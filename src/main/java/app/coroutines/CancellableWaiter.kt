package app.coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A wait that only cancellation ends: the waiting continuation is resumed with the cancellation
 * once its job is cancelled, after the registered handler has run.
 */
class CancellableWaiter(private val mode: Int, private val delegate: Continuation<Any?>) {
    private var handler: ((Throwable?) -> Unit)? = null

    fun initCancellability() {
        handler = null
    }

    @OptIn(InternalCoroutinesApi::class)
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        this.handler = handler
        val job = delegate.context[Job] ?: return
        job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            handler(cause)
            delegate.resumeWith(Result.failure(cause ?: CancellationException("Wait cancelled")))
        }
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED
}
