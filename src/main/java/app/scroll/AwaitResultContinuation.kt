package app.scroll

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Класс позволяет зависнуть рабочей единице пока некий результат не будет получен.
 */
class AwaitResultContinuation : W0.m {

    /**
     * Продолжение корутины, ожидающей результат.
     */
    @JvmField
    var continuation: Continuation<Unit>? = null

    /**
     * Если установлен, [awaitResult] возвращается сразу, без ожидания.
     */
    @JvmField
    var isStopped: Boolean = false

    /**
     * Останавливается и ожидает результат, затем возобновляет продолжение, ожидавшее до этого.
     */
    suspend fun awaitResult() {
        // Once isStopped is set, callers return at once and neither park nor resume the coroutine
        // already stored.
        if (isStopped) {
            return
        }

        // This is read before suspending, because the suspend block replaces continuation with
        // this call's own.
        val lastContinuation = continuation
        suspendCoroutine<Unit> {
            continuation = it
        }
        // Resuming the latest waiter unwinds the chain, since each resumed call then resumes the
        // waiter it replaced.
        lastContinuation?.resume(Unit)
    }

}
