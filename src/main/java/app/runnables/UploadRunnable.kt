package app.runnables

import app.session4.FileCacheManager

/**
 * Upload follow-up on the cache manager's thread; kind 18 ends a session that got no upload
 * tokens: it leaves the registry as a terminal failure.
 */
class UploadRunnable(private val manager: FileCacheManager, private val sessionId: String?, private val kind: Int) : Runnable {
    override fun run() {
        val id = sessionId ?: return
        manager.onSessionCancelled(id, "NO_TOKENS_AVAILABLE")
    }
}
