package downloader

import kotlinx.coroutines.sync.Mutex

/** Tasks held back before they are enqueued; [stateMutex] guards [queue]. */
class HoldingQueue {
    val stateMutex = Mutex()
    val queue: MutableList<QueuedTask> = ArrayList()

    /** One held task. */
    class QueuedTask(val task: Task)
}
