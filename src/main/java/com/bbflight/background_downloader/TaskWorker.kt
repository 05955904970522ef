package com.bbflight.background_downloader

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** A worker running one download task; says whether it started and whether it should run again. */
abstract class TaskWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Volatile
    var hasStarted: Boolean = false

    @Volatile
    var shouldRequeue: Boolean = false
}
