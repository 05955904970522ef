package jobs

/** Work that was put off until it can run. */
fun interface PendingJob {
    suspend fun run()
}
