package scheduler

/** A task waiting in a TaskScheduler's queue until the limits let it start. */
abstract class QueuedTask(val request: Request) {

    /** What the task asks for: its key and its group, each limited by the scheduler. */
    interface Request {
        val groupKey: String

        fun key(): String
    }

    abstract fun start(attempt: Int)
}
