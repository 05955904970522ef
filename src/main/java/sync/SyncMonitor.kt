package sync

/** Watches a source; [reset] starts over when the source's version is not the one seen. */
interface SyncMonitor {
    val source: Any?
    val version: Long

    fun reset()
}
