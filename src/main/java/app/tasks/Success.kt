package app.tasks

/**
 * A session upload that went through; [deleteLocal] says whether the local files may go,
 * [isRetry] whether it was a retried upload.
 */
class Success(@JvmField val deleteLocal: Boolean, @JvmField val isRetry: Boolean) : SessionResult {
    override fun toString(): String = "Success(deleteLocal=$deleteLocal, isRetry=$isRetry)"
}
