package com.bbflight.background_downloader

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import downloader.DownloadStatus
import downloader.DownloadTaskException
import downloader.Task
import kotlinx.coroutines.CompletableDeferred

/**
 * A download split into chunks, each its own task ([n0]); the workers are kept by task id in
 * V8.DownloaderState.y. The chunks' progress is merged here, and [downloadResult] gets the final status.
 * The run itself (doWork) is the base worker's and is not written here.
 */
abstract class ParallelDownloadTaskWorker(context: Context, params: WorkerParameters) : TaskWorker(context, params) {
    /** The final status of the whole download: [T] sets it once. */
    class StatusResult(@JvmField val deferred: CompletableDeferred<DownloadStatus>) {
        fun T(status: DownloadStatus): Boolean = deferred.complete(status)
    }

    lateinit var task: Task

    @JvmField
    val downloadResult: CompletableDeferred<DownloadStatus> = CompletableDeferred()

    @JvmField
    val p0: StatusResult = StatusResult(downloadResult)

    /** The chunks of this download, each with its task (d) and progress (h). */
    @JvmField
    val n0: MutableList<V8.DownloadChunk> = ArrayList()

    /** Expected size of the whole file in bytes; -1 when unknown. */
    @JvmField
    var m0: Long = -1L

    var taskException: DownloadTaskException? = null

    /** [taskException] under its short name. */
    var x: DownloadTaskException?
        get() = taskException
        set(value) {
            taskException = value
        }

    private var lastProgress = 0.0
    private var nextProgressUpdateTime = 0L

    /** Whether a progress update is due: it moved by more than 2% and the last one is 500 ms old. */
    fun p(now: Long, progress: Double): Boolean = progress - lastProgress > 0.02 && now > nextProgressUpdateTime

    /** Records [progress] as sent; the next update may come 500 ms later. */
    fun r(progress: Double, expectedFileSize: Long, networkSpeed: Double) {
        lastProgress = progress
        nextProgressUpdateTime = System.currentTimeMillis() + 500L
    }

    /** Network speed in MB/s; -1 when not known. */
    fun l(): Double = -1.0

    /** Cancels the work of every chunk task (tag "taskId=<id>"). */
    fun s() {
        val workManager = WorkManager.getInstance(applicationContext)
        for (chunk in n0) {
            workManager.cancelAllWorkByTag("taskId=" + chunk.d.a)
        }
    }

    /** [s] in the continuation-passing form; it never suspends. */
    fun s(completion: Jl.InteropContinuation?): Any? {
        s()
        return Unit
    }
}
