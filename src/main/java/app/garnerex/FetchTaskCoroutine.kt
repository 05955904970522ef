/*
 * Runs one of three coroutine jobs chosen by mode. Mode 0 loads one page from a source into a
 * controller's UI state and handles the loading and offline states. Mode 1 is a scheduler loop
 * that starts queued tasks while staying within total, per-key and per-group limits. Any other
 * mode loads a list of keys in parallel and stores the results in a Compose state.
 */
package app.garnerex

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import androidx.compose.runtime.MutableState as Z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import loader.ItemLoader
import network.ConnectionState
import options.LoadOptions
import app.common.view.Failure
import outcome.OfflineError
import outcome.Outcome
import scheduler.QueuedTask
import scheduler.TaskScheduler
import source.SourceAccount
import source.SourceClient
import tasks.LoadTask

class FetchTaskCoroutine(
    private val subject: Any?,
    private val owner: Any?,
    private val index: Int,
    private val argument: Any?,
    private val target: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the scheduler loop (mode 1), which reads only target.
     */
    constructor(scheduler: TaskScheduler) : this(null, null, 0, null, scheduler, 1)

    /** The form Java callers launch it in; the continuation is the coroutine's own. */
    constructor(subject: Any?, owner: Any?, index: Int, argument: Any?, target: Any?, completion: Continuation<*>?, mode: Int) :
        this(subject, owner, index, argument, target, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val account = subject as SourceAccount?
                val controller = owner as BrowserController
                // A signed-in source can only be loaded while connected
                if (account != null && controller.connection.state() != ConnectionState.CONNECTED) {
                    controller.uiState.publish(OfflineState)
                    return
                }
                // Follow-up pages of a signed-in source load without the loading state
                val progressJob = if (account != null && index != 0) {
                    null
                } else {
                    controller.uiState.publish(LoadingState)
                    // The progress job shares the caller's scope, so it must be cancelled after
                    // the load or it would keep running next to the result.
                    scope.launch(block = BrowserTask(controller, null, 1))
                }
                val outcome = withContext(
                    Dispatchers.IO,
                    LoadTask(target as SourceClient, subject as SourceAccount?, argument as String, index, null, 3)
                ) as Outcome
                progressJob?.cancel()
                // Only a Failure whose error is an OfflineError becomes OfflineState; every other
                // outcome, failures included, is published as a result.
                val nextState = if (outcome !is Failure || outcome.error !is OfflineError) {
                    ResultState(outcome)
                } else {
                    OfflineState
                }
                controller.uiState.publish(nextState)
            }
            1 -> {
                val scheduler = target as TaskScheduler
                // Each signal starts at most one queued task that fits the limits
                for (signal in scheduler.signals) {
                    scheduler.mutex.withLock {
                        // At the limit, the signal is used up without starting anything, and the
                        // queue stays as it was.
                        if (scheduler.activeCount.get() >= scheduler.maxActive) {
                            return@withLock
                        }
                        // Tasks that do not fit are put back at the tail. For example, with queue
                        // [A, B, C], if A is blocked and B fits, B starts and the queue becomes
                        // [C, A].
                        val skipped = ArrayList<QueuedTask>()
                        while (!scheduler.queue.isEmpty()) {
                            val task = scheduler.queue.poll() ?: continue
                            val request = task.request
                            val key = request.key()
                            val groupKey = request.groupKey
                            val keyCount = scheduler.countsByKey[key]?.get() ?: 0
                            // A key or group with no counter counts as 0. A task starts only when
                            // its key and its group are both below their limits.
                            if (keyCount < scheduler.maxPerKey) {
                                val groupCount = scheduler.countsByGroup[groupKey]?.get() ?: 0
                                if (groupCount < scheduler.maxPerGroup) {
                                    // The counters are raised before start, creating a counter at
                                    // 0 the first time a key or group is seen.
                                    scheduler.activeCount.incrementAndGet()
                                    if (!scheduler.countsByKey.containsKey(key)) {
                                        scheduler.countsByKey[key] = AtomicInteger(0)
                                    }
                                    scheduler.countsByKey[key]?.incrementAndGet()
                                    if (!scheduler.countsByGroup.containsKey(groupKey)) {
                                        scheduler.countsByGroup[groupKey] = AtomicInteger(0)
                                    }
                                    scheduler.countsByGroup[groupKey]?.incrementAndGet()
                                    task.start(0)
                                    // At most one task starts per signal.
                                    break
                                }
                            }
                            skipped.add(task)
                        }
                        scheduler.queue.addAll(skipped)
                    }
                }
            }
            else -> {
                val state = target as Z_2<Any?>
                val keys = subject as List<String>
                val loader = owner as ItemLoader
                val options = argument as LoadOptions
                // Each key loads concurrently in the caller's scope. awaitAll keeps the results in
                // key order and throws if any load fails.
                val results = keys.map { key ->
                    scope.async(block = LoadTask(loader, key, index, options, null, 9))
                }.awaitAll()
                // The state is set once with all results, so an empty key list stores an empty
                // list.
                state.value = results
            }
        }
    }
}
