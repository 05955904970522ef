/*
 * A thin wrapper over WorkManager for looking up work records by tag.
 */
package work

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture

/** The app's WorkManager, for reading work records. */
class WorkScheduler private constructor(private val workManager: WorkManager) {

    fun workInfosByTag(tag: String): ListenableFuture<List<WorkInfo>> = workManager.getWorkInfosByTag(tag)

    companion object {
        // Builds a new wrapper on every call. Only the WorkManager inside is shared, because
        // WorkManager.getInstance returns the app's single instance.
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManager.getInstance(context))
    }
}
