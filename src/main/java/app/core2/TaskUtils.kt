/*
 * Small Android helpers: a 1-by-1 Size and a check that matches the activity's task id against the
 * app tasks' persistent ids.
 */
package app.core2

import android.app.ActivityManager
import android.content.Context
import androidx.compose.ui.geometry.Size
import android.app.Activity as BaseActivity

object TaskUtils {

    fun unitSize(): Size = Size(1f, 1f)

    /**
     * Checks whether the activity's task is among the app's tasks.
     */
    fun isAppTaskRunning(activity: BaseActivity): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // An empty task list gives false.
        return manager.appTasks.any { task ->
            task.taskInfo.persistentId == activity.taskId
        }
    }
}
