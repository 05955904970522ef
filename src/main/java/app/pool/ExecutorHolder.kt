/*
 * Holds one process-wide cached thread pool together with a coroutine dispatcher built from it, so
 * Java callers reach both through the bundle field.
 */
package app.pool

import app.dispatch.ExecutorDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The process's background executor and its dispatcher.
 */
object ExecutorHolder {
    class Bundle(@JvmField val executor: ExecutorService) {
        @JvmField
        val dispatcher: CoroutineDispatcher = ExecutorDispatcher(executor)
    }

    @JvmField
    val bundle = Bundle(Executors.newCachedThreadPool())
}
