package app.tasks

import app.session4.FileCacheManager

/**
 * The follow-up of one session upload, run on the cache manager's upload thread: a successful
 * upload leaves the registry as complete and may drop its local files, a failed one is recorded
 * with its message.
 */
class UploadTask(
    private val manager: FileCacheManager,
    private val succeeded: Boolean,
    private val sessionId: String?,
    private val deleteLocal: Boolean,
    private val isRetry: Boolean,
    private val message: String?,
) : Runnable {
    override fun run() {
        val id = sessionId ?: return
        val controller = manager.uploadController
        if (succeeded) {
            if (deleteLocal) {
                controller.removeSession(id)
            }
        } else {
            controller.markUploadFailed(message, id)
        }
    }
}
