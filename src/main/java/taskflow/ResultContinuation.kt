package taskflow

/** Runs when a task succeeds and gives the task that follows from its result. */
interface ResultContinuation {
    fun then(result: Any?): PendingTask
}
