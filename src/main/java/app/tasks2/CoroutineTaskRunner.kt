/*
 * Packs many unrelated suspend bodies into one callable type: the case number fixed at
 * construction picks which body invoke runs, and the four captured slots first to fourth hold that
 * body's inputs, cast back to concrete types when it runs. Some bodies build or call other
 * instances of this class, so one case can hand work to another. The background text-occlusion
 * case wraps the occlusion case on the default dispatcher, and the remote-settings fetch invokes a
 * runner from its third slot with the parsed JSON. The argument to invoke is read only by cases
 * needing a scope, pointer scope or JSON object; the others ignore it. Each value must sit in the
 * slot its case reads, since a wrong type fails only at run time with a cast error.
 */
package app.tasks2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.eventFlow
import authapi.AuthSessionApi
import auth.AuthSessionResponse
import authenticators.IntentAuthenticator
import banners.BannerController
import blocks.ApplyEqualizerBlock
import blocks.CatchingBlock
import blocks.DetectionCallback
import blocks.DetectionFailureCallback
import blocks.DrawBlock
import blocks.PairCollector
import blocks.PointerBlock
import browser.WebLauncher
import camera.CameraHost
import capturers.LegacyDrawCapturer
import capturers.PixelCopyCapturer
import capturers.PixelCopyFailure
import capturers.PixelCopyFrame
import capturers.PixelCopySuccess
import capturers.SheetEventBlock
import app.tracks.TrackCategory
import categories.CategoryNode
import categories.CategoryTree
import challenges.ChallengeArgs
import channels.MethodInvocation
import com.fenriro.sdk.core.effects.EqualizerEffect
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.bbflight.background_downloader.TaskWorker
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import com.stripe.android.model.StripeIntent
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.uxcam.screenshot.ai.AITextOcclusionEngine
import com.uxcam.screenshot.model.UXCamAITextOcclusion
import connections.ConnectionsViewModel
import connections.SheetAction
import customers.CustomerDataLoader
import customers.CustomerLoadBlock
import customers.CustomerState
import app.core2.StoredTasks
import dispatch.AppDispatchers
import downloader.DownloaderPlugin
import downloader.Task
import downloader.TaskStatus
import dragging.DragSettings
import dragging.DragState
import editing.EditorImage
import effects.MusicEffectAdjuster
import feed.FeedViewModel
import feed.MappedFlow
import fetching.ImageFetcher
import files.FileHelper
import files.UriFiles
import androidx.compose.ui.focus.FocusManager
import geometry.PixelBounds
import gestures.PointerScope
import graphics.RectConversions
import hosts.AuthActivityHost
import imageloading.ImageLoader
import caching.BitmapCache
import images.ImageSlot
import images.ImagesViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import launcher.FailureBlock
import launcher.PaymentLauncherViewModel
import launching.StartChallengeBlock
import lists.LazyScrollState
import logging.CaptureLogger
import logs.EventLogger
import mapping.ItemMapper
import media.SlideshowVideo
import models.CustomerInfo
import models.IntentModel
import models.SourceRedirect
import music.AddEffectBlock
import app.zenteto.ZenteToViewModel
import mutex.MutexSession
import nativelibs.NativeLibraryException
import org.json.JSONException
import org.json.JSONObject
import outcomes.Outcome
import outcomes.OutcomeFailure
import outcomes.OutcomeSuccess
import paging.PageIndicatorState
import playback.PlaybackState
import pointer.InputScope
import pointer.TouchHandler
import prefs.PreferencesProvider
import requests.RequestOptions
import results.IntentResultProcessor
import results.UnvalidatedResult
import screens.LazyViewModel
import screens.NativeErrorBlock
import screens.PreviewController
import screens.PreviewState
import screens.StateCollector
import screens.StateReader
import screens.TapHandler
import screenshot.CaptureFrame
import screenshot.CaptureMethod
import screenshot.CaptureOutcome
import screenshot.CaptureRequest
import screenshot.CaptureStats
import app.sessionflow.OcclusionRenderer
import screenshot.ViewHierarchy
import search.TextMatcher
import selection.PaymentSelection
import settings.FailureCallback
import settings.RemoteSettingsFetcher
import settings.SessionSettingsProvider
import settings.SettingsStore
import sheetconfig.CustomerSheetSettings
import sheetconfig.SheetFlags
import sheets.SheetHost
import sheets.SheetNavigator
import slideshow.SlideshowBlock
import slideshows.SlideshowRepository
import state.ClientConfig
import state.SheetState
import support.ComponentBundle
import tapping.TapGestures
import threeds.ChallengeViewModel
import timing.Stopwatch
import tracks.CategoriesRequest
import tracks.TrackLibrary
import voice.VoiceRecording
import wallets.NoSelection
import work.WorkScheduler
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Suspend block whose body is chosen by [caseId]; each case reads the captured
 * values [first] to [fourth] as its own arguments.
 */
class CoroutineTaskRunner private constructor(
    private val caseId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds case 10, which reads the view model from second and the recording from third, so
     * first and fourth stay null.
     */
    internal constructor(viewModel: ZenteToViewModel, recording: VoiceRecording) :
        this(10, null, viewModel, recording, null)

    /**
     * Leaves first null, so it suits only cases that read second to fourth, such as the equalizer,
     * bitmap and intent-result cases.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, null, second, third, fourth)

    /**
     * Builds case 20 with the provider in fourth, the one slot storeFetchedSettings reads; the
     * JSON it stores arrives later as the invoke argument.
     */
    constructor(settingsProvider: SessionSettingsProvider) :
        this(20, null, null, null, settingsProvider)

    /**
     * Builds case 26. The initializer goes in second, the shared holder in third and the session
     * body in fourth, matching the casts in runExclusiveSession.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        holder: AtomicReference<MutexSession?>,
        session: suspend (Any?) -> Any?,
    ) : this(26, null, sessionInitializer, holder, session)

    /**
     * Fills only third and fourth, for cases such as unfinishedTasks that read nothing from first
     * or second.
     */
    constructor(third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, null, null, third, fourth)

    /**
     * Takes the four slots in order before the case number; occludeTextInBackground uses it to
     * build case 6 as (renderer, bitmap, occlusion, canvas).
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Int) :
        this(caseId, first, second, third, fourth)

    /**
     * Cases that need the caller's scope cast arg to it, and a mismatched type throws
     * ClassCastException here. Any case number not listed falls to the banner collector.
     */
    override suspend fun invoke(arg: Any?): Any? = when (caseId) {
        0 -> captureScrollArea()
        1 -> collectLifecycleEvents()
        2 -> addSlideshowImage()
        3 -> handlePointerInput(arg)
        4 -> readCaptureController()
        5 -> captureLegacy()
        6 -> occludeText()
        7 -> occludeTextInBackground()
        8 -> collectScrollChanges()
        9 -> searchCategories()
        10 -> addVoiceRecording()
        11 -> applyEqualizer()
        12 -> drawLegacyCapture()
        13 -> capturePixelCopy()
        14 -> collectFeedSelection()
        15 -> loadBitmap()
        16 -> processIntentResult()
        17 -> loadCustomerState(arg as CoroutineScope)
        18 -> collectConnectionEvents()
        19 -> detectTaps(arg)
        20 -> storeFetchedSettings(arg as JSONObject)
        21 -> fetchRemoteSettings()
        22 -> handleSheetViewEffect()
        23 -> startChallenge()
        24 -> unfinishedTasks()
        25 -> watchTaskWorker(arg as CoroutineScope)
        26 -> runExclusiveSession(arg as CoroutineScope)
        27 -> startNextAction()
        28 -> postAuthSessionEvent()
        29 -> collectQueries()
        else -> collectBannerUpdates(arg as CoroutineScope)
    }

    /**
     * Converts the requested Rect edge by edge into PixelBounds (left, top, right, bottom),
     * suspends while the handler captures, then converts the captured bounds back to a Rect for
     * the consumer in fourth.
     */
    private suspend fun captureScrollArea(): Any? {
        val handler = first as ScrollCaptureHandler
        val session = second as ScrollCaptureSession
        val area = third as Rect
        val captured = handler.captureImage(session, PixelBounds(area.left, area.top, area.right, area.bottom))
        @Suppress("UNCHECKED_CAST")
        (fourth as Consumer<Rect>).accept(RectConversions.toAndroidRect(captured))
        return Unit
    }

    /**
     * Suspends for as long as the lifecycle event flow keeps emitting, handing each event to the
     * collector built over the ref, controller and preview state.
     */
    private suspend fun collectLifecycleEvents(): Any? {
        val events = (first as Lifecycle).eventFlow
        events.collect(StateCollector(second as Ref.ObjectRef<*>, third as PreviewController, fourth as PreviewState, 0))
        return Unit
    }

    /**
     * Builds the slideshow video on the repository's io dispatcher, then appends a copy of the
     * editor image in third to the list in fourth, with the video's source uri and the slot's uri
     * swapped in.
     */
    private suspend fun addSlideshowImage(): Any? {
        val slot = first as ImageSlot
        val uri = slot.uri
        val repository = (second as ImagesViewModel).slideshowSource as SlideshowRepository
        val video = withContext(
            repository.dispatchers.io as CoroutineContext,
            SlideshowBlock(repository, uri, null, 25),
        ) as SlideshowVideo?
        if (video == null) {
            // A null video is only logged, so the list in fourth is left unchanged for this slot.
            Log.w("ImagesEditorVM", "Cannot create slideshow video from = $uri", null)
        } else {
            val image = EditorImage.copyWith(third as EditorImage, null, video.sourceUri, 0L, 0L, null, slot.uri, 0.0F, 63479)
            @Suppress("UNCHECKED_CAST")
            (fourth as MutableList<Any?>).add(image)
        }
        return Unit
    }

    /**
     * Running the pointer block inside coroutineScope makes this case return only after every
     * coroutine the block launches has finished.
     */
    private suspend fun handlePointerInput(scope: Any?): Any? =
        coroutineScope(
            PointerBlock(scope as InputScope, second as Function1<*, *>, third as DragState, fourth as DragSettings, null, 4),
        )

    private fun readCaptureController(): Any? {
        val captureController = (second as CameraHost).captureController
        return Unit
    }

    /**
     * Captures into the given bitmap, then wraps the result with that bitmap, the callback from
     * fourth, the legacy-draw method tag and the request, so the caller can tell how the frame was
     * produced.
     */
    private suspend fun captureLegacy(): Any? {
        val capturer = first as LegacyDrawCapturer
        val request = second as CaptureRequest
        val bitmap = third as Bitmap
        val captured = capturer.capture(request, bitmap)
        return CaptureOutcome(captured, bitmap, fourth as Function1<*, *>, CaptureMethod.LEGACY_DRAW, request)
    }

    /**
     * Draws text occlusion onto the canvas from fourth, using the renderer's engine to find text
     * boxes in the bitmap for the language the occlusion settings name.
     */
    private suspend fun occludeText(): Any? {
        val renderer = first as OcclusionRenderer
        try {
            val bitmap = second as Bitmap
            val occlusion = third as UXCamAITextOcclusion
            val canvas = fourth as Canvas
            // Suspends until one of the detection callbacks resumes the continuation, or resumes
            // at once when no engine is set.
            suspendCancellableCoroutine<Any?> { continuation ->
                val engine = renderer.textOcclusionEngine as AITextOcclusionEngine?
                if (engine == null) {
                    // With no engine nothing will ever call back, so the continuation is resumed
                    // at once and the case ends without drawing anything.
                    continuation.resume(Unit)
                }
                // The two callbacks share the continuation: whichever the engine calls resumes it,
                // and until then this coroutine stays suspended.
                engine?.detectTextBoundingBoxes(
                    bitmap,
                    occlusion.language,
                    DetectionCallback(renderer, continuation, canvas, 4),
                    DetectionFailureCallback(renderer, continuation, 11),
                )
            }
        } catch (e: Exception) {
            // Detection errors are not propagated
        }
        return Unit
    }

    /**
     * Reorders its own slots (renderer, canvas, bitmap, occlusion) into the (renderer, bitmap,
     * occlusion, canvas) layout case 6 expects, then runs that case on Dispatchers.Default and
     * waits for it to finish.
     */
    private suspend fun occludeTextInBackground(): Any? {
        val renderer = first as OcclusionRenderer
        val canvas = second as Canvas
        val bitmap = third as Bitmap
        val occlusion = fourth as UXCamAITextOcclusion
        withContext(Dispatchers.Default, CoroutineTaskRunner(renderer, bitmap, occlusion, canvas, 6))
        return Unit
    }

    /**
     * Watches a value read from the list state through snapshotFlow. distinctUntilChanged drops
     * repeats, and drop(1) skips the value current at subscription, so the collector sees only
     * changes made after collection starts.
     */
    private suspend fun collectScrollChanges(): Any? {
        val listState = first as LazyScrollState
        val changes = snapshotFlow(StateReader(listState, 14)).distinctUntilChanged().drop(1)
        changes.collect(StateCollector(second as PageIndicatorState, third as State<*>, fourth as State<*>, 1))
        return Unit
    }

    /**
     * Loads the category tree once and caches it on the library, then returns the matching
     * categories filtered by the query in fourth.
     */
    private suspend fun searchCategories(): Any? {
        val library = second as TrackLibrary
        if (library.categoriesTree == null) {
            // The request runs on the IO dispatcher through CatchingBlock, which hands back an
            // Outcome rather than throwing. A failure returns straight to the caller and leaves
            // the tree null, so the next call tries the load again.
            val response = withContext(
                Dispatchers.IO,
                CatchingBlock(CategoriesRequest(library, null), library, null),
            ) as Outcome
            library.categoriesTree = when (response) {
                is OutcomeFailure -> return response
                is OutcomeSuccess -> response.value as CategoryTree
            }
        }
        // A null category means search everything: the root's children are flattened one level
        // further, so only grandchildren of the root are candidates.
        val category = third as TrackCategory?
        val nodes: Any? = if (category == null) {
            val tree = library.categoriesTree
                ?: throw UninitializedPropertyAccessException("lateinit property categoriesTree has not been initialized")
            // Example: if the root has children A and B, and A holds a1 and a2 while B holds b1,
            // the candidates are a1, a2 and b1.
            val children = ArrayList<Any?>()
            @Suppress("UNCHECKED_CAST")
            for (node in tree.root.children as Iterable<CategoryNode>) {
                @Suppress("UNCHECKED_CAST")
                children.addAll(node.children as Iterable<Any?>)
            }
            children
        } else {
            val tree = library.categoriesTree
                ?: throw UninitializedPropertyAccessException("lateinit property categoriesTree has not been initialized")
            // A category not found in the tree yields null children, which becomes an empty list
            // below, so the result is a success with no items, not a failure.
            CategoryTree.findNode(tree.root, category)?.children
        }
        @Suppress("UNCHECKED_CAST")
        val categories = (nodes as Iterable<CategoryNode>?)?.map { it.category } ?: emptyList()
        val query = fourth as String
        // Only categories whose title TextMatcher accepts for the query are kept, in tree order.
        return OutcomeSuccess(categories.filter { TextMatcher.matches(query, (it as TrackCategory).title) })
    }

    /**
     * Turns a finished voice recording into a voice-type music effect with the next free "vr-NN"
     * title, and adds it on the main dispatcher when the timeline has room at its start position.
     */
    private suspend fun addVoiceRecording(): Any? {
        val viewModel = second as ZenteToViewModel
        val recording = third as VoiceRecording
        val voiceEffects = viewModel.musicEffects().filter { effect ->
            effect.sourceUri.path?.contains("voice_record") ?: false
        }
        // Existing voice effects are those whose source path contains "voice_record"; the highest
        // title is found by plain string order.
        val latest = voiceEffects.maxByOrNull { it.sourceTitle }
        // Example: a latest title of "vr-07" gives 7 + 1 = 8, formatted below as "vr-08". With no
        // voice effects the number starts at 1, giving "vr-01".
        val number = latest?.sourceTitle?.let { it.removePrefix("vr-").toInt() + 1 } ?: 1
        val title = "vr-" + String.format("%02d", number)
        val file = File(recording.path)
        // A missing recording file ends the case silently, with no effect added.
        if (!file.exists()) {
            return Unit
        }
        val uri = Uri.fromFile(file)
        val waveform = viewModel.audioDataLoader.load(uri)
        // A null waveform from the loader means no effect is added.
        if (waveform != null) {
            val duration = viewModel.audioDataLoader.durationOf(uri)
            val startPosition = recording.startPosition
            val effects = viewModel.musicEffects()
            // The view model picks the first timeline track that can take a clip at the start
            // position; the same 100 threshold is passed here and checked on the available length
            // below.
            val trackIndex = viewModel.findFirstTimelineIndex(startPosition, 100L, effects)
            if (trackIndex != null) {
                val length = viewModel.findNextStart(trackIndex, startPosition, duration)
                // The effect is added only when the space before the next clip on that track is at
                // least 100; shorter gaps drop the recording without notice.
                if (length >= 100L) {
                    val effect = MusicEffectAdjuster.adjust(
                        EditorMusicEffect(
                            recording.id, uri, length, 0L, startPosition, false, 1.0F, trackIndex, uri, length,
                            null, FadeEffect.EMPTY, false, null, title, duration, waveform, MusicEffectType.VOICE,
                        ),
                        viewModel.editMusicConfig,
                    )
                    // The finished effect goes through MusicEffectAdjuster with the view model's
                    // music config, and AddEffectBlock runs on the main dispatcher, where the view
                    // model's state is changed.
                    withContext(
                        AppDispatchers.bundle.first as MainCoroutineDispatcher,
                        AddEffectBlock(viewModel, effect, null, 2),
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Filters the effect's source audio through the equalizer's filter graph into a new WAV file,
     * then hands the chosen file to ApplyEqualizerBlock on the main dispatcher. With no equalizer,
     * or a failed filter, the source file is used unchanged.
     */
    private suspend fun applyEqualizer(): Any? {
        val effect = second as EditorMusicEffect
        val equalizer = third as EqualizerEffect?
        val viewModel = fourth as ZenteToViewModel
        val source = UriFiles.toFile(effect.sourceUri)
        var target: File
        if (equalizer != null) {
            // Each source gets its own "transformed_" directory under the audio directory, which
            // FileHelper prepares before mkdirs creates any missing parents.
            val directory = File(viewModel.storage.directories().audioDir, "transformed_" + source.nameWithoutExtension)
            FileHelper.prepareDirectory(directory)
            directory.mkdirs()
            // The elapsed-nanosecond stamp gives each run a fresh name, and any file already at
            // that path is deleted before an empty one is created.
            val name = "transformed_" + source.nameWithoutExtension + "_" + SystemClock.elapsedRealtimeNanos() + ".wav"
            target = File(directory, name)
            if (target.exists()) {
                target.delete()
            }
            target.createNewFile()
            var transformed = false
            try {
                transformed = viewModel.audioFilterProcessor.applyAudioFilter(source, target, equalizer.filterGraph)
            } catch (e: NativeLibraryException) {
                Log.e(
                    "ZenteToViewModel",
                    "!!! Error compressed Native Libs. Check if native libs are linked. Check documentation !!!",
                    e,
                )
                // The error handler is launched on a new scope over the main dispatcher, not on
                // the caller's, so this case goes on at once and does not wait for it.
                CoroutineScope(AppDispatchers.bundle.first as MainCoroutineDispatcher)
                    .launch(block = NativeErrorBlock(viewModel, null, 5))
            }
            // transformed stays false both when the processor reports failure and when the native
            // library throws, and either way playback falls back to the source file.
            if (!transformed) {
                target = source
            }
        } else {
            target = source
        }
        withContext(
            AppDispatchers.bundle.first as MainCoroutineDispatcher,
            ApplyEqualizerBlock(viewModel, effect, target, equalizer, null, 3),
        )
        return Unit
    }

    /**
     * Draws the view hierarchy into the bitmap from third through a canvas and returns a Result
     * holding the frame, its capture time, timing and display stats, or the exception.
     */
    private suspend fun drawLegacyCapture(): Any? {
        val request = fourth as CaptureRequest
        val capturer = second as LegacyDrawCapturer
        val stopwatch = Stopwatch()
        return try {
            val canvas = Canvas(third as Bitmap)
            // Main.immediate runs the draw block without a new dispatch when already on the main
            // thread, and view drawing must happen on that thread.
            val hierarchy = withContext(
                Dispatchers.Main.immediate,
                DrawBlock(request, canvas, capturer, null, 26),
            ) as ViewHierarchy
            val elapsed = stopwatch.elapsed()
            val bitmap = third as Bitmap
            val capturedAt = System.currentTimeMillis()
            // Density and orientation are read from the request's activity resources at the moment
            // of capture, after the draw finishes.
            val density = request.activity.resources.displayMetrics.density
            val orientation = request.activity.resources.configuration.orientation
            val stats = CaptureStats("LegacyDraw", elapsed, density, orientation)
            Result.success(CaptureFrame(bitmap, capturedAt, stats, hierarchy))
        } catch (e: Exception) {
            // Every exception is caught, logged and reported to CaptureLogger under the
            // legacy-draw method, then returned as a failed Result, not thrown.
            Log.e("LegacyDrawCapture", "Legacy capture failed", e)
            stopwatch.elapsed()
            CaptureLogger.reportFailure(CaptureMethod.LEGACY_DRAW, e)
            Result.failure(e)
        }
    }

    /**
     * Copies the activity window's pixels into the bitmap from fourth. A success is passed with
     * the elapsed time to completeCapture, whose value becomes the result. A copy failure or
     * thrown exception is reported to CaptureLogger and returned as a failed Result.
     */
    private suspend fun capturePixelCopy(): Any? {
        val request = third as CaptureRequest
        val capturer = second as PixelCopyCapturer
        val stopwatch = Stopwatch()
        return try {
            val window = request.activity.window
            val frame = capturer.copyPixels(window, fourth as Bitmap, request) as PixelCopyFrame
            val elapsed = stopwatch.elapsed()
            when (val outcome = frame.outcome) {
                is PixelCopySuccess -> capturer.completeCapture(third as CaptureRequest, frame, outcome, elapsed)
                is PixelCopyFailure -> {
                    CaptureLogger.reportFailure(CaptureMethod.PIXEL_COPY, outcome.error)
                    Result.failure(outcome.error)
                }
            }
        } catch (e: Exception) {
            stopwatch.elapsed()
            CaptureLogger.reportFailure(CaptureMethod.PIXEL_COPY, e)
            Result.failure(e)
        }
    }

    /**
     * Maps each UI state through the item mapper and collects only values that differ from the one
     * before, passing each to the collector built over the two callbacks.
     */
    private suspend fun collectFeedSelection(): Any? {
        val uiState = (first as FeedViewModel).uiState
        val selections = MappedFlow(uiState, second as ItemMapper, 0).distinctUntilChanged()
        selections.collect(PairCollector(third as Function2<*, *, *>, fourth as Function2<*, *, *>, 3))
        return Unit
    }

    private suspend fun loadBitmap(): Any? {
        // A null key returns null at once without touching cache or fetcher.
        val key = third as String? ?: return null
        val loader = fourth as ImageLoader
        // A cache hit returns at once. On a miss the fetcher is asked, and only a non-null bitmap
        // is stored, so a failed fetch is tried again on the next call.
        val cached = (loader.cache as BitmapCache).entries.get(key) as Bitmap?
        if (cached != null) {
            return cached
        }
        val bitmap = (loader.fetcher as ImageFetcher).fetch(key) as Bitmap?
        if (bitmap != null) {
            (loader.cache as BitmapCache).entries.put(key, bitmap)
        }
        return bitmap
    }

    /**
     * Validates the raw result, fetches the intent with its expanded fields and builds the final
     * result by intent status. Any error, from validation, fetching or a getOrThrow below, comes
     * back as a failed Result, not an exception.
     */
    private suspend fun processIntentResult(): Any? {
        val processor = third as IntentResultProcessor
        val unvalidated = fourth as UnvalidatedResult
        val messageFactory = processor.failureMessageFactory
        val result = runCatching { unvalidated.validate() }.getOrElse { return Result.failure<Any?>(it) }
        val publishableKey = processor.publishableKeyProvider.get()
        // requestOptions is a var because the cancel branch may replace it with options built from
        // the redirect's own publishable key.
        var requestOptions = RequestOptions(publishableKey, result.stripeAccountId)
        val retrieved = processor.retrieveIntent(result.clientSecret, requestOptions, IntentResultProcessor.EXPAND_FIELDS)
        if (retrieved.isFailure) {
            return retrieved
        }
        return runCatching {
            val intent = retrieved.getOrThrow() as IntentModel
            // Succeeded and RequiresCapture are both treated as done and produce outcome 1,
            // whatever outcome the raw result carried.
            if (intent.status == StripeIntent.Status.Succeeded || intent.status == StripeIntent.Status.RequiresCapture) {
                processor.createResult(intent, 1, messageFactory.create(intent, result.outcome))
            } else if (processor.shouldRefresh(intent, result.outcome)) {
                // When the processor asks for a refresh, the refreshed intent's status decides: a
                // finished status gives outcome 1, anything else keeps the original outcome.
                val refreshed = processor.refreshIntent(intent, result.clientSecret, requestOptions).getOrThrow() as IntentModel
                val outcome = when (refreshed.status) {
                    StripeIntent.Status.Succeeded, StripeIntent.Status.RequiresCapture -> 1
                    else -> result.outcome
                }
                processor.createResult(refreshed, outcome, processor.failureMessageFactory.create(refreshed, result.outcome))
            } else if (!result.canCancelSource || !intent.requiresAction()) {
                processor.createResult(intent, result.outcome, messageFactory.create(intent, result.outcome))
            } else {
                // Otherwise the source is canceled. Its id comes from the redirect data, else the
                // intent id, else an empty string, and the result is built from the intent the
                // cancel call returns.
                val source = result.source ?: ""
                processor.logger.debug("Canceling source '" + source + "' for '" + intent.javaClass.simpleName + "'")
                val redirect = intent.nextActionData as? SourceRedirect
                val sourceId = redirect?.sourceId ?: intent.id ?: ""
                redirect?.publishableKey?.let { requestOptions = RequestOptions(it) }
                val canceled = processor.cancelSource(requestOptions, sourceId, source).getOrThrow() as IntentModel
                processor.createResult(canceled, result.outcome, processor.failureMessageFactory.create(canceled, result.outcome))
            }
        }
    }

    /**
     * Starts three loads on the caller's scope so they run concurrently, then awaits them in
     * order. The first failed Result to be awaited is thrown by getOrThrow and ends the case.
     */
    private suspend fun loadCustomerState(scope: CoroutineScope): Any? {
        val loader = fourth as CustomerDataLoader
        val customerRequest = scope.async(block = CustomerLoadBlock(loader, null, 0))
        val paymentMethodsRequest = scope.async(block = CustomerLoadBlock(loader, null, 1))
        val selectionRequest = scope.async(block = CustomerLoadBlock(loader, null, 2))
        val customer = (customerRequest.await() as Result<*>).getOrThrow() as CustomerInfo
        val paymentMethods = (paymentMethodsRequest.await() as Result<*>).getOrThrow() as List<*>
        val selection = (selectionRequest.await() as Result<*>).getOrThrow() as PaymentSelection
        val settings = third as CustomerSheetSettings
        // The sheet state starts with no wallet selection and with editability taken from the
        // sheet settings in third.
        return CustomerState(customer, paymentMethods, selection, NoSelection, SheetFlags(true, settings.isEditable, false), null)
    }

    /**
     * drop(1) skips the first event the view model's flow delivers. collectLatest cancels the
     * handling of an event still in progress when a newer one arrives.
     */
    private suspend fun collectConnectionEvents(): Any? {
        val viewModel = first as ConnectionsViewModel
        val events = viewModel.events.drop(1)
        events.collectLatest(
            SheetEventBlock(second as SheetHost, viewModel, third as SheetNavigator, fourth as State<*>, null, 2),
        )
        return Unit
    }

    /**
     * Runs tap detection in the given pointer scope, with the handler built over the state, focus
     * manager and touch handler.
     */
    private suspend fun detectTaps(scope: Any?): Any? {
        val pointerScope = scope as PointerScope
        val handler = TapHandler(second as State<*>, third as FocusManager, fourth as TouchHandler, 7)
        TapGestures.detect(pointerScope, null, handler)
        return Unit
    }

    /**
     * Stores the "app_quality" settings from the fetched JSON and always records a cache duration
     * and the update time. Example: {"app_quality":{"sampling_rate":0.5}} writes sampling rate
     * 0.5, cache duration 86400 and the current time, and leaves the other keys unwritten.
     */
    private suspend fun storeFetchedSettings(json: JSONObject): Any? {
        val settingsProvider = fourth as SessionSettingsProvider
        Log.d("SessionConfigFetcher", "Fetched settings: $json")
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        var sessionsEnabled: Boolean? = null
        if (json.has("app_quality")) {
            val appQuality = json.get("app_quality") as JSONObject
            // Keys are read in order inside one try, so a JSONException on a later key keeps the
            // values read before it and leaves the rest null.
            try {
                sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                    appQuality.get("sessions_enabled") as Boolean
                } else {
                    null
                }
                if (appQuality.has("sampling_rate")) {
                    // The sampling rate goes through Number, so both integer and decimal JSON
                    // values become a Double.
                    samplingRate = (appQuality.get("sampling_rate") as Number).toDouble()
                }
                if (appQuality.has("session_timeout_seconds")) {
                    sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                }
                if (appQuality.has("cache_duration")) {
                    cacheDuration = appQuality.get("cache_duration") as Int
                }
            } catch (e: JSONException) {
                Log.e("SessionConfigFetcher", "Error parsing the configs remotely fetched: ", e)
            }
        }
        // Only settings present and parsed are written, which keeps stored values for any key the
        // response left out.
        sessionsEnabled?.let { settingsProvider.store().write(SettingsStore.SESSIONS_ENABLED, it) }
        sessionTimeoutSeconds?.let { settingsProvider.store().write(SettingsStore.SESSION_TIMEOUT, it) }
        samplingRate?.let { settingsProvider.store().write(SettingsStore.SAMPLING_RATE, it) }
        if (cacheDuration != null) {
            settingsProvider.store().write(SettingsStore.CACHE_DURATION, cacheDuration)
        } else {
            // Fall back to a one-day cache duration
            settingsProvider.store().write(SettingsStore.CACHE_DURATION, 86400)
        }
        // The update time is written last, after every setting, and whatever the response held.
        settingsProvider.store().write(SettingsStore.CACHE_UPDATED_TIME, System.currentTimeMillis())
        return Unit
    }

    /**
     * Requests the remote settings as JSON with the extra headers from the map in second. On HTTP
     * 200 it hands the parsed body to the runner in third; otherwise it reports a message through
     * the callback in fourth.
     */
    private suspend fun fetchRemoteSettings(): Any? {
        val onFailure = fourth as FailureCallback
        try {
            val fetcher = first as RemoteSettingsFetcher
            val connection = fetcher.settingsUrl().openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            for ((key, value) in second as Map<*, *>) {
                connection.setRequestProperty(key as String, value as String)
            }
            val responseCode = connection.responseCode
            if (responseCode == 200) {
                val inputStream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val builder = StringBuilder()
                // Lines are joined with no separator, which keeps JSON valid because line breaks
                // in it are only whitespace. The finally closes the reader, stream and connection
                // even when reading fails.
                try {
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    reader.close()
                    inputStream.close()
                    connection.disconnect()
                }
                val json = JSONObject(builder.toString())
                val onSuccess = third as CoroutineTaskRunner
                // The runner receives the JSON as its invoke argument; a runner built with the
                // one-argument provider constructor runs storeFetchedSettings with it.
                onSuccess.invoke(json)
                return Unit
            }
            // Any non-200 code disconnects and reports "Bad response code: " with that code,
            // without reading the body.
            connection.disconnect()
            onFailure.invoke("Bad response code: $responseCode")
            return Unit
        } catch (e: Exception) {
            // Connection, parse and success-runner exceptions all end here, reported by message,
            // or by the exception's string form when it has no message.
            onFailure.invoke(e.message ?: e.toString())
        }
        return Unit
    }

    private suspend fun handleSheetViewEffect(): Any? {
        // Reads the current sheet state and returns at once when it holds no view effect.
        val viewEffect = ((second as State<*>).value as SheetState).viewEffect ?: return Unit
        val activity = third as FinancialConnectionsSheetActivity
        FinancialConnectionsSheetActivity.handleViewEffect(activity, viewEffect, fourth as WebLauncher)
        // After handling the effect, the activity tells its view model through a sheet action, so
        // the same effect is not handled again on the next state read.
        activity.viewModel.handle(SheetAction(20))
        return Unit
    }

    private suspend fun startChallenge(): Any? {
        val activity = second as Stripe3ds2TransactionActivity
        val viewModel = (fourth as LazyViewModel).value as ChallengeViewModel
        val args = third as ChallengeArgs
        val starter = viewModel.starter
        // The challenge starts on the starter's work context. The activity is finished with the
        // unvalidated result when it completes, back on the caller's context.
        val result = withContext(starter.workContext, StartChallengeBlock(args, starter, null, 22)) as UnvalidatedResult
        activity.finishWithResult(result)
        return Unit
    }

    /**
     * Gathers every unfinished download task as a JSON string: tasks waiting in the holding queue,
     * plus tasks behind unfinished background work records. A null group in the call's arguments
     * matches every group.
     */
    private suspend fun unfinishedTasks(): Any? {
        val plugin = fourth as DownloaderPlugin
        val group = (third as MethodInvocation).arguments as String?
        val result = ArrayList<String>()
        // The holding queue's mutex is held for the whole gathering and released in the outer
        // finally. With no holding queue, the queue step is skipped and nothing is locked.
        DownloaderPlugin.holdingQueue?.stateMutex?.lock()
        try {
        DownloaderPlugin.holdingQueue?.let { holdingQueue ->
            val tasks = holdingQueue.queue
                .filter { item -> group == null || item.task.group == group }
                .map { it.task }
            for (task in tasks) {
                result.add(Json.encodeToString(Task.serializer(), task))
            }
        }
        // get() blocks this thread until the work records for the "BackgroundDownloader" tag are
        // loaded.
        val workRecords = WorkScheduler.getInstance(plugin.applicationContext).workInfosByTag("BackgroundDownloader").get()
        val activeRecords = workRecords.filter { record ->
            !record.state.isFinished && (group == null || record.tags.contains("group=$group"))
        }
        val preferences = PreferencesProvider.defaultPreferences(plugin.applicationContext)
        // Stored tasks are read under the preferences read lock, released in finally even when
        // reading throws.
        val lock = DownloaderPlugin.prefsLock.readLock()
        lock.lock()
        val storedTasks = try {
            StoredTasks.readAll(preferences)
        } finally {
            lock.unlock()
        }
        for (record in activeRecords) {
            val taskIdTags = record.tags.filter { it.contains("taskId=") }
            if (taskIdTags.isNotEmpty()) {
                // The tag prefix "taskId=" is seven characters, so for a tag such as "taskId=abc"
                // substring(7) gives "abc". Records whose id has no stored task are skipped.
                val taskId = taskIdTags.first().substring(7)
                val task = storedTasks[taskId]
                if (task != null) {
                    result.add(Json.encodeToString(Task.serializer(), task))
                }
            }
        }
        } finally {
            DownloaderPlugin.holdingQueue?.stateMutex?.unlock()
        }
        Log.v("BackgroundDownloader", "Returning ${result.size} unfinished tasks in group $group")
        return result
    }

    /**
     * Polls the worker every 100 milliseconds and completes the deferred with the first state
     * seen. A stopped worker gives failed, then a paused task id gives paused, then a requeue
     * before starting gives enqueued.
     */
    private suspend fun watchTaskWorker(scope: CoroutineScope): Any? {
        val worker = second as TaskWorker
        @Suppress("UNCHECKED_CAST")
        val statusDeferred = third as CompletableDeferred<TaskStatus>
        // If the scope is cancelled, delay throws and the loop ends with the deferred still not
        // completed.
        while (scope.isActive) {
            if (worker.isStopped) {
                statusDeferred.complete(TaskStatus.failed)
                break
            }
            if (DownloaderPlugin.pausedTaskIds.contains((fourth as Task).taskId)) {
                statusDeferred.complete(TaskStatus.paused)
                break
            }
            if (worker.shouldRequeue && !worker.hasStarted) {
                statusDeferred.complete(TaskStatus.enqueued)
                break
            }
            delay(100L)
        }
        return Unit
    }

    /**
     * Keeps at most one running session per holder. The new session is recorded, the previous one
     * is cancelled and joined, and only then does the session body run with the new session's
     * value.
     */
    private suspend fun runExclusiveSession(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val holder = third as AtomicReference<MutexSession?>
        @Suppress("UNCHECKED_CAST")
        val sessionInitializer = second as (CoroutineScope) -> Any?
        val newSession = MutexSession(scope.coroutineContext.job, sessionInitializer(scope))
        // cancelAndJoin waits until the old session's job has fully finished, so the two bodies
        // never run at the same time.
        holder.getAndSet(newSession)?.job?.cancelAndJoin()
        try {
            @Suppress("UNCHECKED_CAST")
            val session = fourth as suspend (Any?) -> Any?
            return session.invoke(newSession.value)
        } finally {
            // Clear the slot only while no newer session has replaced this one
            while (!holder.compareAndSet(newSession, null) && holder.get() === newSession) {
            }
        }
    }

    /**
     * Marks the launcher as started, logs the next-action analytics event, retrieves the intent
     * and hands it to the authenticator registered for it. On a failed retrieval the failure block
     * runs on the UI context instead.
     */
    private suspend fun startNextAction(): Any? {
        val clientSecret = third as String
        val viewModel = second as PaymentLauncherViewModel
        viewModel.savedStateHandle.put(true, "key_has_started")
        viewModel.savedStateHandle.put(false, "confirm_action_requested")
        // The intent id is the client secret up to "_secret_"; for example "pi_123_secret_abc"
        // gives "pi_123", and a secret without that marker is used whole.
        val params = mapOf("intent_id" to clientSecret.substringBefore("_secret_"))
        viewModel.analyticsExecutor.execute(
            viewModel.analyticsFactory.create(PaymentAnalyticsEvent.PaymentLauncherNextActionStarted, params),
        )
        val retrieved = viewModel.intentRepository.retrieveIntent(
            clientSecret,
            viewModel.requestOptionsProvider.get() as RequestOptions,
            emptyList(),
        )
        val host = fourth as AuthActivityHost
        val error = retrieved.exceptionOrNull()
        if (error == null) {
            val intent = retrieved.getOrNull() as IntentModel
            val authenticator: IntentAuthenticator = viewModel.authenticatorRegistry.authenticatorFor(intent)
            authenticator.authenticate(host, intent, viewModel.requestOptionsProvider.get() as RequestOptions)
        } else {
            withContext(viewModel.uiContext, FailureBlock(viewModel, error, params, null, 1))
        }
        return Unit
    }

    /**
     * Posts the events with the session id, the current date and the client secret from the
     * bundle's config. A failure is logged through the bundle's event logger and not thrown, and
     * the response is not used.
     */
    private suspend fun postAuthSessionEvent(): Any? {
        val bundle = second as ComponentBundle
        val sessionId = third as String
        val events = fourth as List<*>
        val posted = runCatching {
            val api = bundle.first as AuthSessionApi
            val date = Date()
            val clientSecret = (bundle.third as ClientConfig).clientSecret
            api.postEvent(clientSecret, date, sessionId, events) as AuthSessionResponse
        }
        posted.exceptionOrNull()?.let { (bundle.second as EventLogger).error("error posting auth session event", it) }
        return Unit
    }

    /** The address query (first): each text it holds goes to the callback (third), which searches it. */
    private suspend fun collectQueries(): Any? {
        // Each element the flow in first emits is handed in turn to third. The case returns only
        // when that flow completes.
        val onQuery = third as Tl.k_2
        (first as kotlinx.coroutines.flow.Flow<*>).collect { onQuery.a(it) }
        return Unit
    }

    /**
     * Collects banner updates into a collector built over the controller, the caller's scope and
     * the playback state; collecting a SharedFlow does not complete normally, so this runs until
     * the scope is cancelled.
     */
    private suspend fun collectBannerUpdates(scope: CoroutineScope): Any? {
        val updates = second as SharedFlow<*>
        val collector = StateCollector(third as BannerController, scope, fourth as PlaybackState, 4)
        updates.collect(collector)
    }
}
