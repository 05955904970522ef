/*
 * Lets a caller suspend until a job started elsewhere completes.
 */
package app.coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Work started elsewhere that a caller waits for.
 */
class PendingWork(@JvmField val job: Job) {
    fun join(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { job.join() }
        // Starts without dispatch and returns COROUTINE_SUSPENDED while the job still runs.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
