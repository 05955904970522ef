package app.tasks

import analytics.AnalyticsRequest
import analytics.AnalyticsSender
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.view.WindowManager
import androidx.compose.runtime.State as O0_2
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import anim.MotionSpec
import anim.ProgressAnimator
import api.ApiError
import ar.ArEffectBlock
import audio.DownloadState
import app.zenteto.ZenteToViewModel as AudioEditorViewModel
import audioeditor.MusicUpdateBlock
import capture.CaptureTarget
import capture.NodeCollector
import capture.ViewRenderer
import captions.CaptionsApplyBlock
import app.captions3.CaptionsEditorViewModel as CaptionsViewModel
import challenge.ChallengeResult
import challenge.ChallengeTransport
import challenge.ErrorReportSender
import challenge.HttpResponse
import challenge.ProtocolErrorResult
import challenge.RuntimeErrorResult
import challenge.SuccessResult
import challengedata.ChallengeParseException
import challengedata.ChallengeRequestData
import challengedata.ProtocolError
import click.ClickHandler
import collect.ChangeCollector
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.core.ui.widget.RoundedImageView
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.ChallengeResponseParser
import com.google.android.gms.internal.mlkit_vision_face_bundled.ErrorMessageParser
import com.google.android.gms.internal.mlkit_vision_face_bundled.MusicEffects
import com.google.android.gms.internal.mlkit_vision_face_bundled.d5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.LineLengths
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2
import events.Event
import common.TextPalette
import app.core2.GestureDetection
import app.core2.StreamUtils
import download.DownloadErrors
import download.DownloadFailed
import download.DownloadSucceeded
import download.UnknownDownloadError
import drag.DragCancelledException
import drag.DragDelta
import drag.DragNode
import drag.DragScope
import editor.CallbackBlock
import editor.CaptionsLoadBlock
import editor.ControlsState
import app.editor.EditorViewModel
import editor.ImageTarget
import app.editor.PageViewHolder as ImagesEditorFragment
import editor.InitBlock
import app.captions2.EditorV2ViewModel as EffectsViewModel
import effectsui.MusicWaveViewModel
import errors.CaptureException
import files.FileUtils
import files.UriUtils
import app.media6.MediaItem
import gallery.MediaSelection
import gesture.GestureHandler
import screens.StateReader
import importing.ImportError
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import layout.NodeUtils
import dispatchers.AppDispatchers
import app.camera.config2.MediaType
import app.camera.config2.MediaTypeResolver
import app.media2.ThumbRange as TrackData
import org.json.JSONObject
import picker.ImportBlock
import picker.ImportFailed
import picker.ImportProgress
import picker.ImportReady
import picker.ImportResult
import picker.PickerViewModel
import pointer.PointerScope
import processing.ResponseProcessor
import project.ProjectHeader
import project.ProjectState
import results.TimeoutResults
import retrofit2.HttpException
import snapshot.CaptureRequest
import snapshot.OcclusionSnapshot
import soundstripe.SoundstripeDownloader
import tap.TapBlock
import textstyle.FontInfo
import app.gallery.model.TextStyle
import app.gallery.model.timestampMs
import texteffects.TextEffectItem
import effects.CaptionEffect
import timeline.TimelineUtils
import toast.ToastHidden
import toast.ToastTimer
import touch.TouchConfig
import trackui.TrackItem
import tracks.TrackInfo
import captionsdata.Caption as TranscriptLine
import transform.ItemTransform
import visual.VisualEffectItem
import java.io.File
import java.util.UUID

/**
 * Suspend block whose work is chosen by [taskId]; [state], [primary], [receiver] and [extra]
 * carry the values captured for that work.
 */
class SuspendTask(
    private val taskId: Int,
    private val state: Any?,
    private val receiver: Any?,
    private val primary: Any?,
    private val extra: Any?
) : suspend (Any?) -> Unit {

    /** The form the callers use: state, primary, receiver (and extra), then the kind. */
    constructor(state: Any?, primary: Any?, receiver: Any?, taskId: Int) : this(taskId, state, receiver, primary, null)

    constructor(state: Any?, primary: Any?, receiver: Any?, extra: Any?, taskId: Int) : this(taskId, state, receiver, primary, extra)

    /** Runs the work with no value passed in (the form the media picker's page uses). */
    suspend fun invokeSuspend(): Any? = runTask(null)

    /** The callers launch the work as a block of Unit, so invoke runs it and drops its value. */
    override suspend fun invoke(value: Any?) {
        runTask(value)
    }

    suspend fun runTask(value: Any?): Any? {
        return when (taskId) {
            0 -> {
                coroutineScope(TaskBlock(value as PointerScope, primary as GestureState, receiver as GestureHandler, 0))
                Unit
            }
            1 -> {
                val viewModel = primary as EditorViewModel
                viewModel.editorSession.markEffectPending((receiver as com.fenriro.sdk.core.effects.Effect).title, viewModel.viewModelScope)
                Unit
            }
            2 -> {
                val viewModel = primary as EditorViewModel
                val recommended = viewModel.recommendedTracks
                val track = receiver as TrackData
                val idleTracks = recommended.value
                    .filter { !it.info.isRequested && it.info.id != track.id.toString() }
                    .map { it.copy(state = DownloadState.IDLE, isPlaying = false) }
                Log.d("PrireNix", "Handle requested track in Recommended Sound = $track")
                val info = TrackInfo(
                    track.id.toString(),
                    track.title,
                    track.subtitle,
                    track.artist ?: "",
                    track.coverUrl,
                    track.source,
                    track.durationMs,
                    track.offsetMs,
                    track.playDurationMs(),
                    true
                )
                // The requested track goes first, marked as done; the rest are reset to idle.
                recommended.emit(listOf(TrackItem(DownloadState.DONE, false, info)) + idleTracks)
                viewModel.trackSelectedEvent = Event(true)
                viewModel.downloadTrack(track.id.toString(), UriFiles.e(track.uri))
                Unit
            }
            3 -> {
                val viewModel = receiver as EditorViewModel
                val items = withContext(AppDispatchers.provider.io, CaptionsLoadBlock(1, viewModel)) as List<*>
                val textEffect = primary as TextEffectItem?
                if (textEffect?.style?.timestampMs == 0L) {
                    viewModel.textItems.postValue(items)
                } else {
                    viewModel.textItems.postValue(TimelineUtils.shiftToStart(items))
                }
                Unit
            }
            4 -> {
                val viewModel = primary as EditorViewModel
                viewModel.viewModelScope.async(AppDispatchers.provider.io, block = InitBlock(1, viewModel)).await()
                Log.d("EditorViewModel", "Prepare initial captions")
                viewModel.captionManager.prepare(
                    viewModel.viewModelScope,
                    viewModel.projectStore.currentProject(),
                    receiver as List<*>,
                    0
                )
                Unit
            }
            5 -> {
                val viewModel = primary as EditorViewModel
                val manager = viewModel.effectsManager
                val scope = value as CoroutineScope
                val drawable = scope.async(block = ArEffectBlock(receiver as ArEffect, viewModel, 7)).await() as VisualEffectDrawable
                manager.addEffect(VisualEffectItem(drawable))
                if (!viewModel.isReleased.get()) {
                    val hasVisual = manager.hasVisualEffects()
                    val hasMask = manager.hasMaskEffects()
                    val hasTime = manager.hasTimeEffects()
                    val hasMusic = manager.voiceRecords.isNotEmpty() || manager.hasMusicEffects()
                    val hasText = manager.hasTextEffects()
                    val hasStickers = manager.hasStickerEffects()
                    val canUndo = viewModel.canUndo()
                    val hasColor = manager.hasColorEffects()
                    val hasBlur = manager.hasBlurEffects()
                    val hasTransitions = manager.hasTransitions()
                    val canRedo = viewModel.canRedo()
                    viewModel.controlsState.value = ControlsState(
                        hasVisual, hasTime, hasMask, hasColor, hasMusic, hasText,
                        hasStickers, canUndo, hasBlur, hasTransitions, canRedo
                    )
                }
                Unit
            }
            6 -> {
                val viewModel = primary as EditorViewModel
                val visualEffects = r7_2.d(viewModel.effectsManager.visualEffects)
                val selected = viewModel.selectedLayers.value as Set<*>?
                val savedCount = viewModel.projectStore.currentProject()?.tracks?.size
                val selectedCount = selected?.size
                // Keep the saved tracks when the selection no longer matches them.
                val tracks = if (savedCount != selectedCount) {
                    viewModel.projectStore.currentProject()?.tracks ?: emptyList()
                } else {
                    r7_2.e(selected ?: emptySet<Any?>(), viewModel.trackOrder)
                }
                val musicTracks = r7_2.h(viewModel.effectsManager.musicEffects)
                val header = ProjectHeader(viewModel.effectsManager.imageFileWriter.storage.createStorage().sessionDir.name)
                val manager = viewModel.effectsManager
                val speed = manager.additionalVolume
                val volume = manager.originalVolume
                viewModel.projectStore.save(ProjectState(header, volume, speed, visualEffects, tracks, musicTracks))
                withContext(AppDispatchers.provider.main, CallbackBlock(receiver as () -> Any?, 0))
                Unit
            }
            7 -> {
                val fragment = primary as ImagesEditorFragment
                var uri = state as Uri
                val text = uri.toString()
                if (text.contains("requireOriginal=")) {
                    val withoutParam = Regex("[?&]requireOriginal=[^&]*").replace(text, "")
                    val normalized = Regex("\\?&").replace(withoutParam, "?")
                    uri = Uri.parse(normalized.removeSuffix("?"))
                }
                val stream = (fragment.binding.effectView as RoundedImageView).context.contentResolver
                    .openInputStream(uri)
                val bytes = if (stream != null) StreamUtils.readBytes(stream) else null
                if (bytes == null) {
                    Log.w("ImagesEditorFragment", "Cannot show image: empty bytes!")
                } else {
                    withContext(Dispatchers.Main, MainThreadBlock(receiver as ImageTarget, fragment, bytes, 2))
                }
                Unit
            }
            8 -> {
                val viewModel = primary as PickerViewModel
                val types = viewModel.selectedUris.associateWith { uri ->
                    MediaTypeResolver.fromMimeType(FileUtils.getMimeType(viewModel.context, uri) ?: "")
                }
                val hasPicture = types.values.contains(MediaType.PICTURE)
                if (hasPicture) {
                    viewModel.navigationEvent.value = Event(ImportProgress(0))
                }
                val results = coroutineScope(ImportBlock(viewModel, types, hasPicture, 0)) as Iterable<MediaItem?>
                val items = results.filterNotNull()
                val result: ImportResult = if (items.isEmpty()) {
                    ImportFailed(ImportError(), false)
                } else {
                    ImportReady(MediaSelection(items), receiver as Bundle?)
                }
                viewModel.navigationEvent.value = Event(result)
                Unit
            }
            9 -> {
                val viewModel = primary as EffectsViewModel
                val controller = viewModel.effectsController
                val effect = (receiver as CheckableEffect).effect
                val scope = viewModel.viewModelScope
                Log.d("VEV2EffectsManager", "Download effect = " + effect.debugPretty())
                controller.selection.effectUri = effect.effectUri
                controller.arEffectsSource.markEffectPending(effect.title, scope)
                Unit
            }
            10 -> {
                val viewModel = primary as EffectsViewModel
                viewModel.effectsController.applyEffects(receiver as ArrayList<*>, viewModel.getPreferredVideoSize())
                Unit
            }
            11 -> {
                val count = extra as Int
                val effect = primary as EditorMusicEffect
                val samples = effect.waveData?.resample(count.toFloat(), effect.sourceDurationMs, effect.sourceDurationMs, 0L)
                (receiver as MusicWaveViewModel).waveSamples.value = samples?.take(count) ?: emptyList()
                Unit
            }
            12 -> {
                val timer = primary as ToastTimer
                delay(timer.durationMs)
                timer.visibility.value = ToastHidden()
                Unit
            }
            13 -> {
                val pointerScope = value as PointerScope
                val touchConfig = TouchConfig(NodeUtils.requireLayoutNode(pointerScope).viewConfiguration)
                GestureDetection.detect(pointerScope, TapBlock(receiver as ClickHandler, touchConfig, primary as GestureState))
                Unit
            }
            14 -> {
                val scope = value as CoroutineScope
                snapshotFlow(StateReader(primary as O0_2<Any?>, 1)).collect(CollectorBlock(receiver as ProgressAnimator, scope, 1))
                Unit
            }
            15 -> {
                (primary as Flow<Any?>).collect(CollectorBlock(value as FlowCollector<*>, receiver as ItemTransform, 2))
                Unit
            }
            16 -> {
                (primary as suspend (Any?) -> Any?).invoke(state)
                (receiver as CoroutineScope).cancel(DragCancelledException())
                Unit
            }
            17 -> {
                val scope = value as CoroutineScope
                val previous = Ref.ObjectRef<Any?>()
                snapshotFlow(primary as () -> Any?)
                    .collect(ChangeCollector(previous, scope, receiver as suspend (Any?) -> Any?, 2))
                Unit
            }
            18 -> {
                val delta = value as DragDelta
                val node = receiver as DragNode
                (primary as suspend (DragScope, DragDelta) -> Any?).invoke(node.dragScope as DragScope, delta)
                Unit
            }
            19 -> {
                val pair = value as Pair<*, *>
                val delta = pair.first as DragDelta
                val data = pair.second
                (primary as suspend (DragScope, DragDelta, Any?) -> Any?)
                    .invoke((receiver as DragNode).dragScope as DragScope, delta, data)
                Unit
            }
            20 -> {
                (state as ProgressAnimator).animateTo(1.0f, primary as MotionSpec)
                (receiver as () -> Any?).invoke()
                Unit
            }
            21 -> {
                val viewModel = primary as AudioEditorViewModel
                val track = receiver as TrackData
                val position = viewModel.playheadPosition.value ?: 0
                val sourceDurationMs = viewModel.audioDataLoader.durationOf(track.uri)
                val startMs = position.toLong()
                val lineIndex = viewModel.findFirstTimelineIndex(startMs, 100L, viewModel.musicEffects()) ?: return Unit
                val existing = viewModel.musicEffects().firstOrNull { it.uuid.uuid == track.id }
                // A track that is already placed gets a fresh id for the new copy.
                val uuid = if (existing != null) UUID.randomUUID() else track.id
                val durationMs = if (track.isTrimmed()) {
                    track.playDurationMs()
                } else {
                    viewModel.findNextStart(lineIndex, startMs, sourceDurationMs)
                }
                if (durationMs < 100L) {
                    return Unit
                }
                val effect = MusicEffects.c(
                    EditorMusicEffect(
                        ParcelUuid(uuid),
                        track.uri,
                        durationMs,
                        // Where the picked range starts in the track.
                        track.offsetMs,
                        startMs,
                        false,
                        1.0f,
                        lineIndex,
                        track.uri,
                        durationMs,
                        null,
                        FadeEffect.EMPTY,
                        false,
                        UriUtils.parse(track.coverUrl),
                        track.title,
                        sourceDurationMs,
                        null,
                        MusicEffectType.TRACK,
                        track.artist
                    ),
                    viewModel.session.additionalVolume
                )
                viewModel.lastAddedEffect = existing ?: effect
                withContext(AppDispatchers.provider.main, MusicUpdateBlock(viewModel, effect, 0))
                val prepared = viewModel.withAudioData(effect)
                withContext(AppDispatchers.provider.main, MusicUpdateBlock(viewModel, prepared, 1))
                Unit
            }
            22 -> {
                val viewModel = receiver as AudioEditorViewModel
                val pending = (primary as List<EditorMusicEffect>).filter { it.waveData == null }
                for (effect in pending) {
                    val prepared = viewModel.withAudioData(effect)
                    withContext(AppDispatchers.provider.main, MusicUpdateBlock(viewModel, prepared, 3))
                }
                Unit
            }
            23 -> {
                val sender = primary as AnalyticsSender
                val request = receiver as AnalyticsRequest
                runCatching {
                    sender.executor.execute(request)
                }.exceptionOrNull()?.let { sender.logger.error("Exception while making analytics request", it) }
                Unit
            }
            24 -> {
                val creq = receiver as ChallengeRequestData
                val transport = primary as ChallengeTransport
                val response = runCatching {
                    val client = transport.httpClient
                    val body = transport.encryptRequest(creq.toJson())
                    withContext(client.workContext, TaskBlock(client, body, "application/jose; charset=UTF-8", 4)) as HttpResponse
                }
                response.exceptionOrNull()?.let { transport.errorReporter.reportError(it) }
                val error = response.exceptionOrNull()
                if (error != null) {
                    if (error is TimeoutCancellationException) {
                        return TimeoutResults.forRequest(creq)
                    }
                    return RuntimeErrorResult(error)
                }
                val httpResponse = response.getOrThrow()
                val processor = transport.responseProcessor
                val result: ChallengeResult = if (httpResponse.isError) {
                    val json = JSONObject(httpResponse.body)
                    if ("Erro" == json.optString("messageType")) {
                        ProtocolErrorResult(ErrorMessageParser.f(json))
                    } else {
                        RuntimeErrorResult(IllegalArgumentException("Received a JSON response that was not an Error message."))
                    }
                } else {
                    val decrypted = runCatching { processor.decrypt(httpResponse.body) }
                    decrypted.exceptionOrNull()?.let { cause ->
                        // User-entered data is left out of the logged request.
                        processor.errorReporter.reportError(
                            RuntimeException(
                                """
                                Failed to process challenge response.

                                CReq = ${creq.copy(dataEntry = null, htmlDataEntry = null)}
                                """.trimIndent(),
                                cause
                            )
                        )
                    }
                    val decryptError = decrypted.exceptionOrNull()
                    if (decryptError == null) {
                        val json = decrypted.getOrThrow()
                        val messageVersion = creq.messageVersion
                        if ("Erro" == json.optString("messageType")) {
                            ProtocolErrorResult(ErrorMessageParser.f(json))
                        } else {
                            val parsed = runCatching { ChallengeResponseParser.c(json) }
                            val parseError = parsed.exceptionOrNull()
                            if (parseError == null) {
                                val cres = parsed.getOrThrow()
                                if (creq.sdkTransactionId == cres.sdkTransactionId &&
                                    creq.serverTransactionId == cres.serverTransactionId &&
                                    creq.acsTransactionId == cres.acsTransactionId
                                ) {
                                    if (messageVersion != cres.messageVersion) {
                                        val protocolError = ProtocolError.UnsupportedMessageVersion
                                        ProtocolErrorResult(
                                            ResponseProcessor.createErrorData(
                                                creq, protocolError.code, protocolError.description, messageVersion
                                            )
                                        )
                                    } else {
                                        SuccessResult(creq, cres, processor.uiConfig)
                                    }
                                } else {
                                    val protocolError = ProtocolError.InvalidTransactionId
                                    ProtocolErrorResult(
                                        ResponseProcessor.createErrorData(
                                            creq, protocolError.code, protocolError.description,
                                            "The Transaction ID received was invalid."
                                        )
                                    )
                                }
                            } else if (parseError is ChallengeParseException) {
                                ProtocolErrorResult(
                                    ResponseProcessor.createErrorData(
                                        creq, parseError.code, parseError.description, parseError.detail
                                    )
                                )
                            } else {
                                RuntimeErrorResult(parseError)
                            }
                        }
                    } else {
                        val protocolError = ProtocolError.DataDecryptionFailure
                        ProtocolErrorResult(
                            ResponseProcessor.createErrorData(
                                creq, protocolError.code, protocolError.description, decryptError.message ?: ""
                            )
                        )
                    }
                }
                result
            }
            25 -> {
                val sender = primary as ErrorReportSender
                val payload = receiver as String
                runCatching {
                    val client = sender.httpClient
                    withContext(client.workContext, TaskBlock(client, payload, "application/json; charset=utf-8", 4)) as HttpResponse
                }.exceptionOrNull()?.let { sender.errorReporter.reportError(it) }
                Unit
            }
            26 -> {
                val renderer = receiver as ViewRenderer
                val request = state as CaptureRequest
                val canvas = primary as Canvas
                var snapshot: OcclusionSnapshot? = null
                try {
                    val provider = request.occlusionProvider
                    if (provider != null) {
                        snapshot = provider.capture(request)
                    }
                } catch (e: Exception) {
                    Log.e("LegacyDrawCapture", "Failed to capture occlusion snapshot before legacy draw", e)
                }
                try {
                    val visibleWindows = request.windows.filter { window ->
                        val isSecure = try {
                            (window.layoutParams.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
                        } catch (e: Exception) {
                            false
                        }
                        if (isSecure) {
                            Log.d("LegacyDrawCapture", "Skipping secure window in legacy capture")
                        }
                        !isSecure
                    }
                    if (visibleWindows.isEmpty() && request.windows.isNotEmpty()) {
                        Log.d("LegacyDrawCapture", "All windows are secure, rendering black frame")
                        canvas.drawARGB(255, 0, 0, 0)
                        return snapshot
                    }
                    val contentWidth: Float
                    val contentHeight: Float
                    if (visibleWindows.isNotEmpty()) {
                        var maxRight = 0
                        var maxBottom = 0
                        for (window in visibleWindows) {
                            maxRight = max(maxRight, window.bounds.right)
                            maxBottom = max(maxBottom, window.bounds.bottom)
                        }
                        contentWidth = maxRight.toFloat()
                        contentHeight = maxBottom.toFloat()
                    } else {
                        contentWidth = canvas.width.toFloat()
                        contentHeight = canvas.height.toFloat()
                    }
                    // Shrink uniformly so the content fits the canvas; never enlarge.
                    val scale = min(
                        if (contentWidth > 0.0f) canvas.width / contentWidth else 1.0f,
                        min(if (contentHeight > 0.0f) canvas.height / contentHeight else 1.0f, 1.0f)
                    )
                    Log.d(
                        "LegacyDrawCapture",
                        "Content size: " + contentWidth + "x" + contentHeight + ", Canvas size: " + canvas.width +
                            "x" + canvas.height + ", Uniform scale: " + scale
                    )
                    if (scale < 1.0f) {
                        canvas.save()
                        canvas.scale(scale, scale)
                    }
                    for (window in visibleWindows) {
                        if (window.view.isAttachedToWindow) {
                            canvas.save()
                            val bounds = window.bounds
                            canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
                            renderer.drawView(canvas, window.view)
                            canvas.restore()
                        }
                    }
                    if (scale < 1.0f) {
                        canvas.restore()
                    }
                    snapshot
                } catch (e: Exception) {
                    Log.w("LegacyDrawCapture", "Error drawing view hierarchy", e)
                    throw CaptureException("Failed to draw view hierarchy", e)
                }
            }
            27 -> {
                val scope = value as CoroutineScope
                val collector = receiver as NodeCollector
                val jobs = (primary as List<CaptureTarget>).map { target ->
                    scope.async(block = AsyncBlock(collector, target, 23))
                }
                (jobs.awaitAll() as List<Iterable<Any?>>).flatten()
            }
            28 -> {
                val downloader = state as SoundstripeDownloader
                val file = receiver as File
                try {
                    val api = downloader.apiProvider.get()
                    val body = api.downloadFile((primary as Uri).toString())
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    FileUtils.writeToFile(body.byteStream(), file.absolutePath)
                    DownloadSucceeded(Uri.fromFile(file))
                } catch (e: HttpException) {
                    Log.w("SoundstripeDownloader", "Error while downloading track: " + e.message)
                    file.delete()
                    DownloadFailed(DownloadErrors.fromApiError(ApiError(e.code(), e.message())))
                } catch (e: Exception) {
                    Log.w("SoundstripeDownloader", "Error while downloading track: " + e.message)
                    file.delete()
                    DownloadFailed(UnknownDownloadError())
                }
            }
            else -> {
                val viewModel = receiver as CaptionsViewModel
                val items = (primary as ArrayList<TranscriptLine>).map { line ->
                    val renderer = viewModel.textRenderer
                    val effects = viewModel.textEffects()
                    val existing = effects.firstOrNull { d5_2.c(it) }
                    val lineIndex: Int
                    if (existing == null) {
                        // Place the caption on the line after the highest one in use.
                        val maxIndex = effects.maxOfOrNull { it.timelineIndex } ?: -1
                        var index = viewModel.nextTimelineIndex
                        if (maxIndex >= index - 1) {
                            viewModel.nextTimelineIndex = index + 1
                        } else {
                            index = maxIndex + 1
                        }
                        lineIndex = index
                    } else {
                        lineIndex = existing.timelineIndex
                    }
                    val isVertical = viewModel.layoutSettings.isVertical
                    val layout = renderer.layout
                    val fonts = renderer.fonts
                    val (width, height) = renderer.measure(layout.maxWidth, isVertical)
                    val palette = TextPalette.default()
                    val lines = r7_2.w(line.text)
                    val style = TextStyle(
                        line.text,
                        null,
                        palette.color(),
                        80.0f,
                        LineLengths.b(lines),
                        width,
                        height,
                        0,
                        isVertical,
                        (fonts as List<FontInfo>).first().name,
                        true,
                        0L
                    )
                    val bitmap = viewModel.renderText(
                        lines, palette, (fonts as List<FontInfo>).first().name, isVertical, width, height
                    )
                    val params = ObjectEffectPlacement.a(
                        0.0f, 0.0f, bitmap.width, bitmap.height, viewModel.previewSize(), 1.0f, 0.0f, 0.0f, 963
                    )
                    // The caption text effect; mask 32 stamps its creation time now.
                    CaptionEffect(
                        ParcelUuid(line.id),
                        line.startMs,
                        line.endMs - line.startMs,
                        lineIndex,
                        params,
                        0L,
                        style,
                        bitmap,
                        32
                    )
                }
                for (item in items) {
                    viewModel.bitmapCache.put(item.uuid, item.bitmap)
                }
                withContext(Dispatchers.Main, CaptionsApplyBlock(viewModel, items, 0))
                Unit
            }
        }
    }
}
