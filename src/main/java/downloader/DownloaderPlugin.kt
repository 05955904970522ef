package downloader

import android.content.Context
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The background downloader plug-in's native side: its context and the state its tasks share. */
class DownloaderPlugin(val applicationContext: Context) {
    companion object {
        /** Tasks held back before they are enqueued; null when none are held. */
        @JvmStatic
        var holdingQueue: HoldingQueue? = null

        /** Guards the stored tasks in the preferences. */
        @JvmField
        val prefsLock = ReentrantReadWriteLock()

        /** Ids of the tasks paused by the user. */
        @JvmField
        val pausedTaskIds: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    }
}
