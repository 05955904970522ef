/*
 * Holds suspend lambdas that callers launch as coroutine or flow bodies: each function only
 * captures its arguments, and the work runs when the returned block is invoked in a scope or
 * collector. The session restore block tears down the editor view model's state, then rebuilds
 * effects, audio, undo entries and controls state in that order. The two mutate blocks share one
 * pattern: register a priority mutation with compare-and-set, cancel the one it replaces, then do
 * the work under a mutex. The flow blocks register an observer, emit on each change, and
 * unregister in `finally` when collection stops or is cancelled.
 */
package editor

import android.app.ForegroundServiceStartNotAllowedException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import api.SessionRequestParams
import blurdrawables.BlurEffectDrawable
import com.fenriro.sdk.core.effects.RectParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.SquareBlurShape
import com.fenriro.sdk.veui.domain.effects.CircleBlurShape
import com.bbflight.background_downloader.NotificationReceiver
import com.bbflight.background_downloader.ParallelDownloadTaskWorker
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners
import com.google.android.gms.internal.mlkit_vision_face_bundled.w5_2
import concurrency.AppDispatchers
import config.AppPaymentConfig
import customer.CustomerLoadConfig
import customer.CustomerStateLoader
import downloader.DownloadExceptionType
import downloader.DownloadNotifications
import downloader.DownloadPlugin
import downloader.DownloadStatus
import downloader.DownloadTask
import downloader.DownloadTaskException
import downloader.TaskStatusUpdater
import downloader.monitorChunks
import downloader.monitorConnection
import drawables.EffectDrawableFactory
import elements.ElementsState
import elements.MerchantDetails
import imaging.ImageFormat
import imaging.ImageProcessor
import imaging.ImageRequest
import imaging.ProcessedImage
import interruption.CancellationReason
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import media.MediaFilter
import media.MediaItem
import mode.PickerMode
import mutation.MutationPriority
import mutation.PriorityMutation
import mutation.PriorityMutex
import objecteffects.BlurObjectEffect
import objecteffects.BlurShapeNames
import objecteffects.ObjectEffectItem
import objecteffects.TrackedEffectItem
import objecteffects.VideoObjectEffect
import observers.AnimatorScaleObserver
import payments.PaymentElementLoader
import picker.MediaPickerViewModel
import picker.MediaSource
import processing.ProcessorRegistry
import session.EditorSession
import session.SerializedBlurEffect
import session.SerializedShapeEffect
import session.SerializedStickerEffect
import session.SerializedTextEffect
import session.SerializedVideoEffect
import session.SessionAudioMapper
import sheetmutation.SheetMutation
import sheetmutation.SheetMutex
import sheetpriority.SheetPriority
import soundtrack.MusicSelection
import timeline.ObjectTimelineEffect
import java.net.HttpURLConnection
import java.util.LinkedHashSet

/**
 * Restores a saved editor session into [viewModel]: clears the current state, then rebuilds
 * timed effects, object effects, audio tracks and the controls state.
 */
internal fun restoreSessionBlock(
    viewModel: EditorViewModel,
    session: EditorSession,
): suspend CoroutineScope.() -> Unit = {
    viewModel.effectsController.clearAll()
    val currentEffects = viewModel.objectEffects.value ?: emptySet()
    currentEffects.filter { it !is TrackedEffectItem }.forEach { viewModel.removeObjectEffect(it, false) }
    viewModel.undoStack?.reset()
    viewModel.pendingStickers.clear()
    viewModel.pendingVideos.clear()
    viewModel.pendingBlurs.clear()
    viewModel.player?.restoreState(session.playerState)
    val music = session.music
    if (music != null) {
        // `postValue` is used instead of setting the value directly, so this works when the block
        // runs off the main thread. A session without music leaves the current selection
        // unchanged.
        viewModel.musicSelection.postValue(MusicSelection(music.track))
    }

    // Timed effects of type 4 are kept by the text effects adapter instead of the timeline.
    val textEffects = session.timedEffects.filter { it.type == 4 }
    val textEffectsAdapter = viewModel.textEffects
    textEffectsAdapter.items = textEffects
    textEffectsAdapter.refresh()
    val timedEffects = session.timedEffects.subtract(textEffects.toSet())
        .mapNotNull { viewModel.createTimedEffect(it) }

    val objectDrawables = ArrayList<ObjectTimelineEffect>()
    for (effect in session.objectEffects.sortedWith(EffectComparator(2))) {
        // The `when` value becomes the drawable for this effect. In the video and blur branches,
        // that value is whatever `addObjectDrawable` returns. Text and shape effects yield null,
        // so they add no drawable here.
        val drawable = when (effect) {
            is SerializedStickerEffect -> viewModel.createStickerEffect(effect)
            is SerializedTextEffect, is SerializedShapeEffect -> null
            is SerializedVideoEffect -> {
                // The current set is copied, or a new insertion-ordered set is created when there
                // is none. The value is then replaced with a new set rather than mutated in place.
                val current = viewModel.objectEffects.value
                val updated = current?.toMutableSet() ?: LinkedHashSet<ObjectEffectItem>()
                // `params` starts empty. It is filled from the saved coordinates and surface size
                // below, before it reaches the drawable created here.
                val params = RectParams()
                val videoDrawable = EffectDrawableFactory.createVideoDrawable(effect.uuid.uuid, effect.uri, params)
                val item = VideoObjectEffect(
                    effect.layer,
                    effect.startMs,
                    effect.endMs,
                    effect.durationMs,
                    effect.uri,
                    effect.uuid,
                    effect.coordinates,
                    effect.title,
                    effect.previewPath,
                    effect.isPrepared,
                )
                val coordinates = effect.coordinates
                ObjectEffectCorners.f(
                    params,
                    coordinates.x,
                    coordinates.y,
                    coordinates.width,
                    coordinates.height,
                    coordinates.scale,
                    coordinates.rotation,
                    viewModel.surfaceSize,
                )
                // The item is added to the observed set before the preview job is launched and
                // before the drawable is registered.
                updated.add(item)
                viewModel.objectEffects.value = updated
                // A video whose preview was not yet prepared gets it prepared on the IO dispatcher
                // in `viewModelScope`. This is not awaited, so the restore goes on while the
                // preview is built.
                if (!effect.isPrepared) {
                    viewModel.viewModelScope.launch(AppDispatchers.current.io) {
                        viewModel.prepareVideoPreview(effect.uri, effect.previewPath, effect.uuid)
                    }
                }
                viewModel.addObjectDrawable(videoDrawable, effect.startMs.toInt(), effect.endMs.toInt())
            }
            is SerializedBlurEffect -> {
                // The blur mask is loaded on the IO dispatcher. If no bitmap comes back, the
                // effect is skipped entirely: no object item and no drawable is added.
                val bitmap = withContext(AppDispatchers.current.io) { viewModel.loadBlurMask(effect) }
                if (bitmap == null) {
                    null
                } else {
                    // Only shapes that `BlurShapeNames` recognises as rectangle or circle map to a
                    // shape type. Any other shape name yields null, and the effect is dropped.
                    val shapeType: ObjectEffect.BlurEffect.ShapeType? = when {
                        BlurShapeNames.isRect(effect.shape) -> SquareBlurShape.a
                        BlurShapeNames.isCircle(effect.shape) -> CircleBlurShape.a
                        else -> null
                    }
                    if (shapeType == null) {
                        null
                    } else {
                        val item = BlurObjectEffect(
                            effect.uuid,
                            effect.startMs,
                            effect.endMs,
                            effect.layer,
                            effect.coordinates,
                            effect.durationMs,
                            false,
                            effect.name,
                            effect.strength,
                            shapeType,
                            bitmap,
                            effect.blurMode,
                        )
                        val current = viewModel.objectEffects.value
                        // Adding with `+` builds a new set, so observers of `objectEffects` get a
                        // new value. The first blur restored into an empty state starts a
                        // one-element set.
                        viewModel.objectEffects.value = if (current != null) current + item else setOf(item)
                        val params = RectParams()
                        val coordinates = effect.coordinates
                        ObjectEffectCorners.f(
                            params,
                            coordinates.x,
                            coordinates.y,
                            coordinates.width,
                            coordinates.height,
                            coordinates.scale,
                            coordinates.rotation,
                            viewModel.surfaceSize,
                        )
                        viewModel.addObjectDrawable(
                            BlurEffectDrawable(effect.uuid.uuid, bitmap, params, effect.blurMode),
                            effect.startMs.toInt(),
                            effect.endMs.toInt(),
                        )
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Effects that produced no drawable are left out of the list passed to `restoreEffects`,
        // though they may already have been added to `objectEffects`.
        if (drawable != null) {
            objectDrawables.add(drawable)
        }
    }

    val audioTracks = SessionAudioMapper.toAudioTracks(session.audioTracks, viewModel.audioSettings)
    viewModel.effectsController.setAudioTracks(audioTracks)
    val allEffects = timedEffects + objectDrawables
    // Only effects of types 3 and 1 take part in undo.
    val undoableEffects = allEffects.filter { it.drawable.type == 3 || it.drawable.type == 1 }
    for (effect in undoableEffects) {
        // With no undo stack, nothing is pushed. Among types 3 and 1, a drawable is pushed only
        // when its type equals the stack's `effectType`, in the order of `allEffects`: timed
        // effects first, then object drawables.
        val undoStack = viewModel.undoStack
        if (undoStack != null) {
            val drawable = effect.drawable
            if (drawable.type == undoStack.effectType) {
                undoStack.stack.push(drawable)
            }
        }
    }
    viewModel.effectsController.restoreEffects(allEffects)
    viewModel.isRestoring.set(false)
    if (!viewModel.isRestoring.get()) {
        // Each flag is read from the controller after `restoreEffects`, so the controls state
        // reflects the restored effects. Object effects count as present if either visible effects
        // or the controller report any.
        val controller = viewModel.effectsController
        val hasTimedEffects = controller.hasTimedEffects()
        val hasMusic = controller.hasMusic()
        val hasVoiceOver = controller.hasVoiceOver()
        val hasObjectEffects = viewModel.visibleEffects().isNotEmpty() || controller.hasObjectEffects()
        val hasTextEffects = controller.hasTextEffects()
        val hasStickers = controller.hasStickers()
        val canUndo = viewModel.canUndo()
        val hasFilters = controller.hasFilters()
        val hasBlurEffects = controller.hasBlurEffects()
        val hasTransitions = controller.hasTransitions()
        val canRedo = viewModel.canRedo()
        // The state is posted once, after the whole restore, rather than after each effect is
        // added.
        viewModel.controlsState.postValue(
            EditorControlsState(
                hasTimedEffects,
                hasVoiceOver,
                hasMusic,
                hasFilters,
                hasObjectEffects,
                hasTextEffects,
                hasStickers,
                canUndo,
                hasBlurEffects,
                hasTransitions,
                canRedo,
            )
        )
    }
    viewModel.restoreJob?.cancel()
    viewModel.restoreState.value = RestoreState.FINISHED
}

/** Runs [processor] on [bitmap], forcing [format] onto the request when one is given. */
internal fun processImageBlock(
    request: ImageRequest,
    format: ImageFormat?,
    processor: ImageProcessor,
    bitmap: Bitmap,
    callback: Function1<*, *>,
): suspend CoroutineScope.() -> ProcessedImage = {
    var effectiveRequest = request
    if (format != null && effectiveRequest.format != format) {
        // The request is copied only when a format is given and differs from the request's own.
        // For example, a null `format` passes the request through unchanged.
        effectiveRequest = effectiveRequest.copy(format = format)
    }
    val result = processor.process(effectiveRequest, bitmap)
    ProcessedImage(result, bitmap, callback, ProcessorRegistry.describe(processor), effectiveRequest)
}

/** Runs [block] while holding [sheetMutex], cancelling a running mutation of lower or equal priority. */
internal fun <R> sheetMutateBlock(
    priority: SheetPriority,
    sheetMutex: SheetMutex,
    block: suspend () -> R,
): suspend CoroutineScope.() -> R = {
    val mutation = SheetMutation(priority, coroutineContext[Job]!!)
    while (true) {
        // Lock-free claim loop. It reads the current mutation and refuses to run if its priority
        // compares greater than this one. An equal or lower one is replaced. If another caller
        // swaps the slot between the read and the compare-and-set, the loop retries with the new
        // value.
        val oldMutation = sheetMutex.currentMutation.get()
        if (oldMutation != null && mutation.priority < oldMutation.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (sheetMutex.currentMutation.compareAndSet(oldMutation, mutation)) {
            // The replaced mutation's job is cancelled only after this one owns the slot. That job
            // then releases the mutex, which the `withLock` below is waiting for.
            oldMutation?.job?.cancel(null)
            break
        }
    }
    sheetMutex.mutex.withLock {
        // The slot is cleared only if it still holds this mutation. A newer mutation that has
        // already replaced it keeps its registration.
        try {
            block()
        } finally {
            sheetMutex.currentMutation.compareAndSet(mutation, null)
        }
    }
}

/** Handles a notification action of the background downloader for [taskId]. */
internal fun notificationActionBlock(
    intent: Intent,
    context: Context,
    taskId: String,
    extras: Bundle,
    receiver: NotificationReceiver,
): suspend CoroutineScope.() -> Any? = {
    when (intent.action) {
        "com.bbflight.background_downloader.pause" -> {
            // Pausing only records the id in the shared paused set and yields true. The worker is
            // expected to read that set; nothing is cancelled here.
            DownloadPlugin.pausedTaskIds.add(taskId)
            true
        }
        "com.bbflight.background_downloader.cancelInactive" -> {
            // The task comes as JSON in the intent extras. When it is missing, the action only
            // logs, and the block's value is the result of `Log.d`.
            val taskJson = extras.getString("com.bbflight.background_downloader.task")
            if (taskJson != null) {
                val task = Json.decodeFromString(DownloadTask.serializer(), taskJson)
                Log.d("BackgroundDownloader", "Canceling inactive task")
                val preferences = w5_2.b(context)
                // The notification is updated to the canceled status only when a notification
                // config is stored for this task id. The status update and the notification
                // removal below happen either way.
                val notificationConfigJson = DownloadPlugin.notificationConfigs[task.taskId]
                if (notificationConfigJson != null) {
                    DownloadNotifications.updateNotification(
                        context,
                        Json.encodeToString(DownloadTask.serializer(), task),
                        notificationConfigJson,
                        DownloadStatus.canceled.ordinal,
                    )
                }
                TaskStatusUpdater.processStatusUpdate(task, DownloadStatus.canceled, preferences, context = context)
                // The notification id is the task id's `hashCode`, so this removes a notification
                // only if it was posted under that same id.
                NotificationManagerCompat.from(context).cancel(task.taskId.hashCode())
                Unit
            } else {
                Log.d("BackgroundDownloader", "task was null")
            }
        }
        "com.bbflight.background_downloader.resume" -> {
            // Resuming needs both stored resume data for the task and a notification config in the
            // extras. If either is missing, the task is cancelled instead.
            val resumeData = DownloadPlugin.resumeData[taskId]
            if (resumeData != null) {
                val notificationConfigJson = extras.getString("com.bbflight.background_downloader.notificationConfig")
                if (notificationConfigJson != null) {
                    try {
                        receiver.attemptResume(context, taskId, resumeData, notificationConfigJson)
                        Unit
                    } catch (e: Exception) {
                        // The API level is checked first because
                        // `ForegroundServiceStartNotAllowedException` only exists from API 31. In
                        // that case, the app's launch activity is started as a new task, and the
                        // resume is attempted again.
                        if (Build.VERSION.SDK_INT >= 31 && e is ForegroundServiceStartNotAllowedException) {
                            // The app is in the background: bring it to the front and resume from there.
                            val launchIntent = context.packageManager
                                .getLaunchIntentForPackage(context.packageName)
                                ?.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                            if (launchIntent != null) {
                                // A new `Main` scope is used rather than the receiver's scope, so
                                // the retry is not tied to this block's lifetime. Its failures are
                                // not caught here.
                                CoroutineScope(Dispatchers.Main).launch {
                                    context.startActivity(launchIntent)
                                    receiver.attemptResume(context, taskId, resumeData, notificationConfigJson)
                                }
                            } else {
                                Log.e(
                                    "BackgroundDownloader",
                                    "When resuming taskId $taskId, could not get launch intent for package " +
                                        context.packageName
                                )
                            }
                        } else {
                            Log.e("BackgroundDownloader", "Error resuming taskId $taskId: ${e.message}", e)
                        }
                    }
                } else {
                    // No notification config means the resume cannot proceed, so the active task
                    // with this id is cancelled through `WorkManager`.
                    DownloadPlugin.cancelActiveTaskWithId(context, taskId, WorkManager.getInstance(context))
                }
            } else {
                DownloadPlugin.cancelActiveTaskWithId(context, taskId, WorkManager.getInstance(context))
            }
        }
        "com.bbflight.background_downloader.cancelActive" ->
            DownloadPlugin.cancelActiveTaskWithId(context, taskId, WorkManager.getInstance(context))
        else -> Unit
    }
}

/** Waits for the result of a parallel download while its helper jobs run. */
internal fun parallelDownloadBlock(
    worker: ParallelDownloadTaskWorker,
    connection: HttpURLConnection,
): suspend CoroutineScope.() -> Any? = {
    var connectionJob: Job? = null
    var chunkJob: Job? = null
    try {
        // Both monitors are launched as children of this scope, so they run alongside the `await`
        // below. They must be stopped in `finally`, or the scope would wait for them.
        connectionJob = launch { monitorConnection(worker, connection) }
        chunkJob = launch { monitorChunks(worker) }
        // The block's value is the worker's download result once it completes. Any exception
        // thrown while awaiting turns into a failed status instead.
        worker.downloadResult.await()
    } catch (e: Exception) {
        Log.i("TaskWorker", "Exception for taskId ${worker.task.taskId}: $e")
        // The exception is kept on the worker as a general download exception before the block
        // returns `DownloadStatus.failed`.
        worker.taskException = DownloadTaskException(
            DownloadExceptionType.general,
            "Exception for taskId ${worker.task.taskId}: $e",
            2,
        )
        DownloadStatus.failed
    } finally {
        // Both helper jobs are cancelled and joined on every path, so neither monitor outlives the
        // download. A job that was never launched is skipped through the null check.
        connectionJob?.cancelAndJoin()
        chunkJob?.cancelAndJoin()
    }
}

/** Retrieves the payment element session, wrapping any failure in the [Result]. */
internal fun retrieveSessionBlock(
    loader: PaymentElementLoader,
    clientSecret: String,
    params: SessionRequestParams,
    locale: String,
    customerSessionSecret: String,
    externalPaymentMethods: String,
): suspend CoroutineScope.() -> Result<Any?> = {
    runCatching {
        // A throw from the repository call or from building the request options becomes
        // `Result.failure` instead of propagating. The caller must inspect the `Result`.
        loader.stripeRepository.retrieveElementsSession(
            clientSecret,
            params,
            "android_payment_element",
            locale,
            customerSessionSecret,
            loader.requestOptions(null),
            externalPaymentMethods,
        )
    }
}

/** Emits the value of [block] and again whenever a state object it read has changed. */
internal fun <T> snapshotChangesBlock(block: () -> T): suspend FlowCollector<T>.() -> Unit = {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // `block` is run inside a read-only snapshot whose read observer records every state
        // object it reads into `readSet`. The snapshot is disposed even if `block` throws.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        // The first value is always emitted. Later values are emitted only when a read object
        // changes and the new value differs by equality.
        emit(lastValue)
        while (true) {
            var found = false
            // This suspends until at least one change set has been applied. The unlimited channel
            // means `trySend` in the apply observer never drops a set for lack of capacity.
            var changedObjects = appliedChanges.receive()
            // Drain every queued change set; once a read object has changed the rest are not checked.
            while (true) {
                found = found || readSet.any { it in changedObjects }
                // `tryReceive` empties the queue without suspending. For example, three queued
                // change sets lead to at most one recomputation of `block`.
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }
            if (found) {
                // The read set is cleared before rerunning `block`, so the next check uses only
                // objects read during this run.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // An unchanged result, by `equals`, is not emitted again, even though a read
                // object changed.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // The apply observer is unregistered when collection ends or is cancelled. While
        // collection is active, every applied snapshot keeps feeding the channel.
        unregisterApplyObserver.dispose()
    }
}

/** Reloads the media of [source] and reconciles the current selection with it. */
internal fun refreshMediaBlock(
    viewModel: MediaPickerViewModel,
    filter: MediaFilter,
    mode: PickerMode,
    templateDurations: List<Long>?,
    selection: ArrayList<MediaItem>,
    source: MediaSource,
): suspend CoroutineScope.() -> Unit = {
    val loaded = withContext(viewModel.ioDispatcher) { viewModel.loadMedia(source, mode) }
    if (loaded != viewModel.loadedMedia || viewModel.appliedFilter != filter) {
        // The update runs only when the loaded list or the filter differs from what was last
        // applied. An identical reload with the same filter changes nothing.
        viewModel.loadedMedia = loaded
        val loadedUris = loaded.map { it.sourceUri }.toSet()
        // Removed media are the selected items whose `sourceUri` is not in the loaded list.
        viewModel.removedMedia = viewModel.selectedMedia.filter { it.sourceUri !in loadedUris }
        val loadedSet = loaded.toSet()
        val previousSelection = viewModel.selectedMedia.toSet()
        // The expression evaluates left to right as set operations. For example, with loaded {A,
        // B}, previous {B, C} and C removed, it gives {A} + {B, C} + {A, B} - {C}, which is [A,
        // B].
        viewModel.selectedMedia =
            (loadedSet - previousSelection + previousSelection + loadedSet - viewModel.removedMedia).toList()
        if (mode == PickerMode.TEMPLATE) {
            val durations = templateDurations ?: emptyList()
            val size = selection.size
            // The position is picked by selection size. With durations [1000, 2000, 3000], size 1
            // gives 2000, size 3 gives 3000, and size 5 gives 1000. An empty or null list with an
            // empty selection gives -1.
            val position = if (size == durations.size) {
                durations.lastOrNull() ?: -1L
            } else if (size >= 0 && size < durations.size) {
                durations[size]
            } else {
                durations.firstOrNull() ?: -1L
            }
            viewModel.updateSelection(filter, position, selection)
        } else {
            // Outside template mode, the selection passed on is emptied, and the position is -1.
            viewModel.updateSelection(filter, -1L, emptyList())
        }
        viewModel.showMessage(null)
        // The filter is recorded last, so the next refresh compares against the one just applied.
        viewModel.appliedFilter = filter
    }
}

/** Runs [block] while holding [priorityMutex], interrupting a running mutation of lower or equal priority. */
internal fun <R> mutateBlock(
    priority: MutationPriority,
    priorityMutex: PriorityMutex,
    block: suspend () -> R,
): suspend CoroutineScope.() -> R = {
    val mutation = PriorityMutation(priority, coroutineContext[Job]!!)
    while (true) {
        // Same claim loop as the sheet mutation block: a current mutation whose priority compares
        // greater makes this call throw `CancellationException`. An equal or lower one is replaced
        // by compare-and-set, with a retry if the slot changed meanwhile.
        val oldMutation = priorityMutex.currentMutation.get()
        if (oldMutation != null && mutation.priority < oldMutation.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (priorityMutex.currentMutation.compareAndSet(oldMutation, mutation)) {
            // Here the replaced job is cancelled with a `CancellationReason` rather than null, so
            // its cancellation carries this message and code.
            oldMutation?.job?.cancel(CancellationReason("Mutation interrupted", 4))
            break
        }
    }
    priorityMutex.mutex.withLock {
        try {
            block()
        } finally {
            // Clearing only if the slot still holds this mutation keeps a newer mutation's
            // registration intact.
            priorityMutex.currentMutation.compareAndSet(mutation, null)
        }
    }
}

/** Waits for the elements state and loads the customer state from it. */
internal fun loadCustomerStateBlock(
    loader: CustomerStateLoader,
    loadConfig: CustomerLoadConfig,
    elementsState: Deferred<ElementsState>,
    paymentMethods: Deferred<*>,
    paymentConfig: AppPaymentConfig,
): suspend CoroutineScope.() -> Any? = {
    val state = elementsState.await()
    loader.loadState(loadConfig, state, paymentMethods, MerchantDetails(paymentConfig.merchantName))
}

/** Emits the animator duration scale each time [observer] reports a change through [changes]. */
internal fun animatorScaleBlock(
    resolver: ContentResolver,
    uri: Uri,
    observer: AnimatorScaleObserver,
    changes: Channel<Unit>,
    context: Context,
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // One value is emitted per signal received on `changes`. Nothing is emitted before the
        // first signal, and the loop ends only when the channel is closed or collection is
        // cancelled.
        for (signal in changes) {
            // The scale is read fresh on each signal, with 1.0 used when the global setting is
            // absent.
            emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
        }
    } finally {
        // The observer is unregistered on every exit path, including cancellation of the
        // collector, so it never outlives the flow.
        resolver.unregisterContentObserver(observer)
    }
}
