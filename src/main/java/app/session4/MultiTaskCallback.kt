/*
 * Carries a payload and a kind selector, and serves many unrelated callback interfaces. The
 * methods that switch on kind cast payload to the type their branch needs. The others (ZSL image
 * handling, apply, onCommitContent, buildItemSequence) cast payload directly, whatever the kind. A
 * payload that does not match the branch fails with ClassCastException. The work covers camera
 * capture steps, SQLite log-store maintenance inside transactions, Pigeon replies that register
 * Dart-created instances and wrap failures into lists, fixed log message text, and committing IME
 * content to an edit text.
 */
package app.session4

import actions.ScreenAction
import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.appcompat.widget.AppCompatEditText
import asyncutil.Results
import cameracontrol.AeController
import cameracontrol.CaptureHolder
import cameracontrol.CaptureStateHolder
import cameracontrol.FutureHolder
import cameracontrol.PostedTask
import cameracontrol.StillCaptureTask
import cameracontrol.ZslControl
import cameracore.CaptureDispatcher
import cameracore.ZslImage
import cameracore.ZslImageListener
import cameraimage.PlayerVolumeController
import callbacks.PostedAction
import app.upload.SessionUploadController
import app.platform.MultiPlatformHandler
import collections.CryptoKey
import collections.ItemSequence
import com.uxcam.screenaction.log.LogMessage
import completion.CameraActionResolver
import completion.Disposable
import contentcompat.ClipBuilder
import contentcompat.ClipBuilderCompat
import contentcompat.ViewUtils
import dispatch.EventDispatcher
import events.EventRecord
import executors.TaskExecutor
import futures.AsyncTransform
import futures.ReadyFuture
import app.router.MethodRouter
import inputinfo.ContentInfoImpl
import java.io.File
import java.io.FileNotFoundException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import keyevents.EngineHolder
import listenable.ResultValue
import collections.CollectionUtils
import logmetrics.DropReason
import logmetrics.QueryResult
import logstore.LogStore
import media.SequenceSpec
import messaging.PigeonMessageHandler
import messaging.PigeonReply
import metrics.DroppedStats
import org.json.JSONException
import org.json.JSONObject
import pigeon.CameraChannel
import pigeon.ChannelCallback
import pigeon.ChannelError
import flutter.camerax.FallbackStrategyApi
import references.ReferenceKey
import replies.DecoderCallback
import rowmapping.RowMapper
import selection.ItemSequenceFactory
import selection.ItemSource
import selection.SequenceItem
import synchronization.DbTask
import timeouts.ProgressReporter
import timing.TimerSpec
import upload.Uploader
import workers.WorkerTask

/**
 * Implements several callback interfaces at once; [kind] selects which behaviour a shared method runs
 * and [payload] holds the object that behaviour works on.
 */
class MultiTaskCallback(val payload: Any?, val kind: Int) : LogMessage, PigeonMessageHandler, ItemSequenceFactory, DbTask, CameraActionResolver, AsyncTransform, ZslImageListener, PigeonReply {
    /**
     * Builds the instance that runCameraAction's kind 20 branch uses, with the dispatcher as
     * payload, to submit a still capture.
     */
    constructor(captureStateHolder: CaptureStateHolder, dispatcher: CaptureDispatcher) : this(dispatcher, 20)
    override fun onZslImageAvailable(image: ZslImage) {
        val zslControl = payload as ZslControl
        try {
            // acquireLatestImage can return null when no image is ready; that frame is then
            // skipped without queueing.
            val acquireLatestImage = image.acquireLatestImage()
            if (acquireLatestImage != null) {
                zslControl.imageRingBuffer.enqueue(acquireLatestImage)
                return
            }
            return
        } catch (e: IllegalStateException) {
            com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.d("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
            return
        }
    }
    override fun apply(input: Any?): ResultValue {
        val captureStateHolder = payload as CaptureStateHolder
        val enabled = input as Boolean?
        if (true == enabled) {
            val timeoutNanos = captureStateHolder.timeoutNanos
            val camera2CameraControlImpl = captureStateHolder.scheduler
            val cameraThreadExecutor = captureStateHolder.cameraControl
            val timerSpec = TimerSpec(9)
            // TimeUnit truncates. For example, 1_500_000_000 ns gives 1500 ms, and 1_999_999 ns
            // gives 1 ms.
            val millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
            val future = FutureHolder(timerSpec)
            // The future is registered as a capture-result listener before anything waits on it,
            // so results that arrive from now on reach it.
            cameraThreadExecutor.addCaptureResultListener(future)
            val action = PostedAction(cameraThreadExecutor, future, 29)
            val taskExecutor: TaskExecutor = cameraThreadExecutor.executor
            val resultFuture = future.resultFuture
            // When the result future completes, PostedAction runs on the camera control's
            // executor.
            resultFuture.delegate.addListener(action, taskExecutor)
            // ProgressReporter receives the same future, the scheduler and the millisecond
            // timeout.
            return Results.wrap(ProgressReporter(resultFuture, camera2CameraControlImpl, millis, 2))
        }
        return ReadyFuture.EMPTY
    }
    fun onCommitContent(router: MethodRouter, flags: Int, bundle: Bundle?): Boolean {
        val composeText = payload as AppCompatEditText
        var bundle2 = bundle
        // The permission request is made only on API 25 and above, and only when bit 0 of flags is
        // set. If it fails, the method returns false and no content is inserted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                (router.contentInfo as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (router.contentInfo as ContentInfoImpl).getInputContentInfo()
            // Copying into a new Bundle leaves the caller's bundle unchanged. A null bundle
            // becomes an empty one.
            bundle2 = bundle2?.let { Bundle(it) } ?: Bundle()
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable as Parcelable?)
        }
        val inputContentInfoCompat = router.contentInfo as ContentInfoImpl
        val data = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.getContentUri()))
        val builderCompat: ClipBuilder
        // Both builders receive the same clip and the same source value 2. Only the builder class
        // differs between API 31+ and older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builderCompat = MultiPlatformHandler(data, 2)
        } else {
            val compatBuilder = ClipBuilderCompat()
            builderCompat = compatBuilder
            compatBuilder.clip = data
            compatBuilder.source = 2
        }
        builderCompat.setLinkUri(inputContentInfoCompat.getLinkUri())
        builderCompat.setExtras(bundle2)
        // Returns true only when performReceiveContent returns null.
        return ViewUtils.performReceiveContent(composeText, builderCompat.build()) == null
    }
    override fun build(): String {
        // Kinds 0 to 6 have fixed texts. Every other kind, including negatives, expects a
        // ScreenVideoEncoder payload.
        return when (kind) {
            0 -> {
                val paramScreenAction: ScreenAction = payload as ScreenAction
                "Screen action ${paramScreenAction.actionName}, ${paramScreenAction.viewName}"
            }
            1 -> "AI text occlusion fallback is missing: ${(payload as Throwable).message}"
            2 -> "Using video duration as fallback: ${payload as Float?}"
            // Only the first file is named. An empty array throws ArrayIndexOutOfBoundsException.
            3 -> "filter11: deleted file ${(payload as Array<File>)[0].absolutePath}"
            4 -> "Exception while getting FileInputStream: ${(payload as FileNotFoundException).message}"
            5 -> "Exception while getting digest: ${(payload as NoSuchAlgorithmException).message}"
            6 -> "[VIDEO_START] ${(payload as IllegalArgumentException).message}"
            else -> "Writing MP4 header and finalizing video file: ${(payload as ScreenVideoEncoder).outputFile.absolutePath}"
        }
    }
    override fun buildItemSequence(groupIndex: Int, group: SequenceSpec, support: IntArray): ItemSequence {
        val itemSource = payload as ItemSource
        val builder = CryptoKey.builder()
        // Adds one item per position. For example, a length of 3 adds items 0, 1 and 2 with
        // support[0], support[1] and support[2], so support must have at least length entries. A
        // length of 0 builds an empty sequence.
        for (index in 0 until group.length) {
            builder.add(SequenceItem(groupIndex, group, index, itemSource, support[index]))
        }
        return builder.build()
    }
    override fun executeDbTask(): Any? {
        // Each database branch marks its transaction successful only after all of its work has
        // completed. An exception thrown earlier skips that call, and endTransaction in the
        // finally block then rolls the work back.
        when (kind) {
            13 -> {
                val logStoreHelper = payload as LogStore
                val defaultValue = QueryResult.DEFAULT
                val stats = DroppedStats()
                stats.window = null
                stats.logSourceMetrics = ArrayList()
                stats.globalMetrics = null
                stats.appNamespace = ""
                val sourceMap = HashMap<Any?, Any?>()
                val writableDatabase: SQLiteDatabase = logStoreHelper.getDatabase()
                writableDatabase.beginTransaction()
                return try {
                    val cursor: Cursor = writableDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    // RowMapper is given the store, the source map and the reset stats.
                    // tryWithCursor hands it the cursor over every dropped-event row, and its
                    // result is returned as the QueryResult.
                    val rowMapper = RowMapper(logStoreHelper, sourceMap, stats, 17)
                    val result = LogStore.tryWithCursor(cursor, rowMapper) as QueryResult
                    writableDatabase.setTransactionSuccessful()
                    result
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            14 -> {
                val logStoreHelper = payload as LogStore
                // For example, a clock time of 1_000_000 minus a cleanup age of 600_000 gives a
                // cutoff of 400_000. Events with timestamp_ms below that count as too old.
                val cutoff = logStoreHelper.clock.getTime() - logStoreHelper.config.eventCleanUpAge
                val db: SQLiteDatabase = logStoreHelper.getDatabase()
                db.beginTransaction()
                return try {
                    val arrayOfStrings = arrayOf<String?>(cutoff.toString())
                    val rawQuery: Cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arrayOfStrings)
                    try {
                        // Each transport_name group has its count recorded as dropped with
                        // MESSAGE_TOO_OLD before any row is deleted. Because both steps use the
                        // same cutoff inside one transaction, the recorded counts cover exactly
                        // the rows removed.
                        while (rawQuery.moveToNext()) {
                            val intValue = rawQuery.getInt(0)
                            val string = rawQuery.getString(1)
                            logStoreHelper.recordLogEventDropped(intValue, DropReason.MESSAGE_TOO_OLD, string)
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even if recording a group
                        // throws.
                        rawQuery.close()
                    }
                    val delete: Int = db.delete("events", "timestamp_ms < ?", arrayOfStrings)
                    db.setTransactionSuccessful()
                    // The branch returns the number of deleted rows.
                    delete
                } finally {
                    db.endTransaction()
                }
            }
            15 -> {
                val recordPersistenceSync = (payload as WorkerTask).eventStore as LogStore
                val db: SQLiteDatabase = recordPersistenceSync.getDatabase()
                db.beginTransaction()
                return try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so either both apply or neither does.
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + recordPersistenceSync.clock.getTime())
                        .execute()
                    db.setTransactionSuccessful()
                    null
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                val eventDispatcher = payload as EventDispatcher
                // Records are loaded through inTransaction with TimerSpec(5). Uploading starts
                // only after that call returns, and each record goes to upload with 1 and false.
                val eventPayloadsIterable: Iterable<EventRecord> = (eventDispatcher.eventStore as LogStore).inTransaction(TimerSpec(5)) as Iterable<EventRecord>
                for (eventRecords in eventPayloadsIterable) {
                    (eventDispatcher.uploader as Uploader).upload(eventRecords, 1, false)
                }
                return null
            }
        }
    }
    override fun replyWithResult(message: Any?, reply: SessionUploadController) {
        when (kind) {
            27 -> {
                val cameraChannel = payload as CameraChannel
                // Arguments are cast outside the try block. A malformed message therefore throws
                // to the caller, and no error list is sent back.
                val longValue = (message as List<*>)[0] as Long
                var wrapResult: List<Any?>
                try {
                    // On success the reply is a single-null list. Any Throwable, Errors included,
                    // produces a three-element list instead. A ChannelError contributes its code,
                    // message and details; any other throwable contributes its class name, its
                    // toString, and its cause with stack trace.
                    cameraChannel.registrar.instanceManager.addDartCreatedInstance(longValue, ChannelCallback(cameraChannel))
                    wrapResult = CollectionUtils.singleItem(null)
                } catch (th: Throwable) {
                    wrapResult = if (th is ChannelError) {
                        CollectionUtils.fromArray(arrayOf(th.code, th.errorMessage, th.details))
                    } else {
                        CollectionUtils.fromArray(arrayOf(th.javaClass.simpleName, th.toString(), "Cause: ${th.cause}, Stacktrace: ${Log.getStackTraceString(th)}"))
                    }
                }
                reply.onMessageReceived(wrapResult)
                return
            }
            28 -> {
                val cameraChannel = payload as CameraChannel
                val arrayList: List<Any> = message as List<Any>
                val longValue = arrayList[0] as Long
                val longValue2 = arrayList[1] as Long
                val longValue3 = arrayList[2] as Long
                var wrapResult: List<Any?>
                try {
                    // toInt keeps only the low 32 bits, so 5_000_000_000L becomes 705_032_704.
                    // Range rejects a lower bound above the upper bound with
                    // IllegalArgumentException, and that exception comes back as an error list.
                    cameraChannel.registrar.instanceManager.addDartCreatedInstance(longValue, Range(longValue2.toInt(), longValue3.toInt()))
                    wrapResult = CollectionUtils.singleItem(null)
                } catch (th: Throwable) {
                    wrapResult = if (th is ChannelError) {
                        CollectionUtils.fromArray(arrayOf(th.code, th.errorMessage, th.details))
                    } else {
                        CollectionUtils.fromArray(arrayOf(th.javaClass.simpleName, th.toString(), "Cause: ${th.cause}, Stacktrace: ${Log.getStackTraceString(th)}"))
                    }
                }
                reply.onMessageReceived(wrapResult)
                return
            }
            else -> {
                val fallbackStrategyApi = payload as FallbackStrategyApi
                val arrayList: List<Any> = message as List<Any>
                val longValue = arrayList[0] as Long
                val longValue2 = arrayList[1] as Long
                val longValue3 = arrayList[2] as Long
                var wrapResult: List<Any?>
                try {
                    // Same registration as the Range branch, but it builds a Size from message
                    // elements 1 and 2, truncated the same way.
                    fallbackStrategyApi.registrar.instanceManager.addDartCreatedInstance(longValue, Size(longValue2.toInt(), longValue3.toInt()))
                    wrapResult = CollectionUtils.singleItem(null)
                } catch (th: Throwable) {
                    wrapResult = if (th is ChannelError) {
                        CollectionUtils.fromArray(arrayOf(th.code, th.errorMessage, th.details))
                    } else {
                        CollectionUtils.fromArray(arrayOf(th.javaClass.simpleName, th.toString(), "Cause: ${th.cause}, Stacktrace: ${Log.getStackTraceString(th)}"))
                    }
                }
                reply.onMessageReceived(wrapResult)
                return
            }
        }
    }
    override fun handleReply(reply: Any?) {
        when (kind) {
            10 -> {
                val engineHolder = payload as EngineHolder
                // handled stays false for a null reply or for JSON that cannot be read. Either way
                // the callback is called exactly once.
                var handled = false
                if (reply != null) {
                    try {
                        handled = (reply as JSONObject).getBoolean("handled")
                    } catch (e: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
                    }
                }
                (engineHolder.callback as DecoderCallback).onKeyEventHandled(handled)
                return
            }
            else -> {
                val identifier = (payload as ReferenceKey).identifier
                // A list with more than one element is treated as an error reply: elements 0 and 1
                // give the code and message, and element 2 is optional. A list of zero or one
                // elements is taken as success and nothing is done.
                if (reply is List<*>) {
                    val list: List<Any?> = reply as List<Any?>
                    if (list.size > 1) {
                        com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(
                            ChannelError(list[0] as String, list[1] as String, list.getOrNull(2) as String?)
                        )
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
                    }
                } else {
                    com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(
                        ChannelError(
                            "channel-error",
                            "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                            ""
                        )
                    )
                    Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
                }
                return
            }
        }
    }
    override fun runCameraAction(disposable: Disposable): String {
        // Each branch starts its step and returns a label naming it. Work posted elsewhere may
        // still be running when the label is returned.
        when (kind) {
            18 -> {
                val aeController = payload as AeController
                aeController.cameraControl.focusControl.triggerAePrecapture(disposable)
                // The flag is set only after triggerAePrecapture returns. If that call throws, the
                // state is left unmarked.
                aeController.state.precaptureTriggered = true
                return "AePreCapture"
            }
            19 -> {
                (payload as CaptureHolder).pipeline.postCapture.complete()
                // The disposable is cleared only after the post-capture future has been completed.
                disposable.set(null)
                return "invokePostCaptureFuture"
            }
            20 -> {
                (payload as CaptureDispatcher).submit(StillCaptureTask(0, disposable))
                return "submitStillCapture"
            }
            22 -> {
                (payload as FutureHolder).completer = disposable
                return "waitFor3AResult"
            }
            else -> {
                val playerVolumeController = payload as PlayerVolumeController
                (playerVolumeController.executor as Executor).execute(PostedTask(playerVolumeController, disposable, 0))
                return "FetchData for CameraAvailability"
            }
        }
    }
}
