package sync

/** Where synced data is read from, in its own coroutine context. */
interface SyncSource {
    val context: Any?

    suspend fun read(): SyncSnapshot?
}
