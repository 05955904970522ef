package scheduler

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

/**
 * Queue of tasks with limits on how many run at once, overall, per key and per group. Each signal
 * lets FetchTaskCoroutine (mode 1) start at most one queued task that fits the limits.
 */
class TaskScheduler(val maxActive: Int, val maxPerKey: Int, val maxPerGroup: Int) {
    val signals = Channel<Unit>(Channel.CONFLATED)
    val mutex = Mutex()
    val activeCount = AtomicInteger(0)
    val queue = ConcurrentLinkedQueue<QueuedTask>()
    val countsByKey = ConcurrentHashMap<String, AtomicInteger>()
    val countsByGroup = ConcurrentHashMap<String, AtomicInteger>()
}
