/*
 * A WorkManager coroutine worker reads a session id from its input data and hands it to a
 * SessionCoordinator for upload. A missing or blank id fails the work, with a warning when verbose
 * and debug logging are both on. Otherwise it logs at debug level and reports success once upload
 * returns.
 */
package com.uxcam.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.uxcam.screenaction.log.Verbose
import app.session4.SessionCoordinator

class SessionUploadWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * One coordinator is built per worker instance from the application context.
     */
    private val executor = SessionCoordinator(applicationContext)

    override suspend fun doWork(): Result {
        val sessionId = inputData.getString(KEY_SESSION_ID)

        if (sessionId == null || sessionId.isBlank()) {
            val tag = Verbose.LogTag.DEFAULT
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                // A logging failure only prints its stack trace and cannot change the work result.
                try {
                    Verbose.logInternal("[WORKER] Missing session_id input", Verbose.LogLevel.WARNING, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // failure() is final, so WorkManager will not retry this run.
            return Result.failure()
        }

        val tag = Verbose.LogTag.DEFAULT
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal("", Verbose.LogLevel.DEBUG, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        executor.upload(sessionId)
        return Result.success()
    }

    companion object {
        /**
         * Requests must put the session id under this key in their input data.
         */
        const val KEY_SESSION_ID = "session_id"
        private const val TAG = "SessionUploadWorker"
    }
}
