/*
 * Runs the video editor screen. It reads the clip ranges from its arguments, builds a player
 * through the view model's factory and gives it the surface, ranges and effects, then wires the
 * overlay's controls and mirrors the view model's live data and flows into the overlay. Taps on
 * the board, colour list and overlay go to the view model. State, errors, export, dialogs and
 * navigation go to the host through actionCallback, which onAttach finds. The surface and
 * start/stop callbacks rebuild, release, pause or resume the player and rendering as the surface
 * and the screen come and go.
 */
package app.editor

import analytics.EffectGroup
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import actions.EffectActionCallback
import base.BaseEditorFragment
import base.Event
import base.OnBackPressedListener
import bitmap.BitmapEffectType
import captions.CaptionsAvailability
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.RectParams
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import app.editor4.ImageLoader
import coroutines.AppCoroutines
import app.binding.layouts.EditorOverlayBinding as FragmentEditorBinding
import dialoghelpers.showEditorDialog
import app.core3.AskToSaveMode
import app.core3.ConfirmDialogResources
import app.captions4.CaptionsProcessor2
import effects.BoardEffect
import effects.ImageBoardEffect
import effects.OverlayEffect2 as ObjectEffect
import factory.EffectFactory
import features.EditorFeatures
import kotlinx.coroutines.launch
import listeners.BoardViewListener
import listeners.ObjectEditorHost
import listeners.SurfaceActionListener
import listeners.SurfacePreparedListener
import media.AudioTrack
import media.TrackValidationResult
import app.captions3.TimelineEditorFragment as ObjectEffectEditorFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import overlay.OverlayMode
import playback.PlaybackEffect
import ranges.containsOnlyImages
import ranges.totalDurationMs
import session.BoardImageParams
import session.EditorArguments
import transition.SimpleTransitionProvider
import transition.TransitionProvider
import editor.model.VideoRangeList
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/**
 * The layout is passed to the base class as a resource id, and this screen serves as its own
 * listener for surface, board and back-press events.
 */
class EditorFragment :
    BaseEditorFragment(2131558488),
    SurfacePreparedListener,
    SurfaceActionListener,
    BoardViewListener,
    OnBackPressedListener {

    companion object : EditorFragmentCompanion

    var pendingRestore = false

    /**
     * Set in onAttach from the parent fragment or the context, and set to null in n0. Every use
     * goes through ?., so events that arrive with no callback attached are dropped.
     */
    var actionCallback: OnActionCallback? = null

    /**
     * onExportStarted dismisses this and sets it to null, so a second call finds nothing to close.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Koin injects this with the fragment as its parameter. onViewCreated hands this one instance
     * to the board view, the timelines, the colour list, the effects panel and the overlay.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(this) }

    private val hostActivity by lazy { requireActivity() }

    val binding: FragmentEditorBinding by x5.b(this, FragmentEditorBinding::bind)

    /**
     * The Koin view model is scoped to this fragment, so the player, effects and state it holds
     * outlive the view, which is recreated around it.
     */
    val viewModel: EditorViewModel by viewModel()

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. The bundle
     * is parsed once, on first access, without locking, because only the main thread reads it.
     */
    private val editorArguments: EditorArguments by lazy(LazyThreadSafetyMode.NONE) {
        EditorArguments.fromBundle(requireArguments())
    }

    private val argumentsBundle by lazy(LazyThreadSafetyMode.NONE) { requireArguments() }

    /**
     * This is kept in a field so that the colour list receives one stable function instance as its
     * onEffectChecked handler.
     */
    private val colorEffectCheckedCallback: (CheckableArEffect) -> Unit = { effect ->
        onColorEffectChecked(effect)
    }

    private val overlayActionListener = { viewModel.onOverlayClicked() }

    private val boardListener = { viewModel.onBoardClicked() }

    /**
     * The callback is enabled from the start, and onAttach registers it with this fragment as
     * lifecycle owner, so the dispatcher drops it when the fragment is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    /**
     * The checked flag is treated as the state before the tap, so the tap toggles the effect. For
     * an unchecked effect, its AR effect becomes the selection, the colour group is logged as
     * opened on the "editor" screen and the effect is applied. For a checked one, the selection
     * goes back to the default and the colour effect is removed.
     */
    fun onColorEffectChecked(effect: CheckableArEffect) {
        val selection = viewModel.colorEffectSelection
        selection.selectedEffect = if (!effect.checked) effect.arEffect else selection.defaultEffect()
        // The selection is updated before the effect is applied or removed, so the list and the
        // player change in the same order on both paths.
        selection.update()
        if (!effect.checked) {
            viewModel.onEffectGroupOpened("editor", EffectGroup.COLOR)
            viewModel.applyColorEffect(effect.arEffect)
            return
        }
        viewModel.removeColorEffect()
    }

    /** Tells whether captions can be made for a list of ranges. */
    val captionsChecker = CaptionsProcessor2.Companion

    /** The ranges this screen edits, as passed in its arguments. */
    val videoRanges: VideoRangeList
        get() = editorArguments.videoRanges

    /** Export asks about saving the draft unless the view model's ask-to-save mode is off. */
    val askToSaveEnabled: Boolean
        get() = viewModel.askToSaveMode != AskToSaveMode.DISABLED

    val editor: EditorViewModel
        get() = viewModel

    /** An open popup is closed once the export has started. */
    fun onExportStarted() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    /** Opens the trimmer on this screen's ranges, to adjust the clips. */
    fun openTrackEditor() {
        // Nothing happens when no callback is attached. The callback is cast to
        // VideoCreationActivity without a check, so any other callback type throws
        // ClassCastException here.
        actionCallback?.let { callback ->
            (callback as VideoCreationActivity).i0(videoRanges, null, null)
        }
    }

    /** The music browser's choice: the first track, or none when the list is empty. */
    fun onTracksSelected(tracks: List<AudioTrack>) {
        // Closing goes through onGarneRexClosed, so the browser's shown and requested flags are
        // reset even when the list is empty and null is passed.
        onGarneRexClosed(tracks.firstOrNull())
    }

    /**
     * Pushes the object-effect editor with the source ranges, the effect's uuid (null when no
     * effect is given), the effect class and the captions flag as arguments, under the tag
     * "ObjEffEditorFragment". Nothing is opened when the activity isn't an ObjectEditorHost.
     */
    fun openObjectEditor(
        effectType: KClass<*>,
        effect: ObjectEffect? = null,
        isCaptions: Boolean = false
    ) {
        val reference = WeakReference(this)
        val videoRanges = getVideoRangesSource()
        val host = reference.get()?.requireActivity() as? ObjectEditorHost
        if (host != null) {
            val fragment = ObjectEffectEditorFragment()
            fragment.arguments = h6_2.b(
                "EXTRA_VIDEO_RANGES" to videoRanges,
                "EXTRA_EFFECT_UUID" to effect?.uuid,
                "EXTRA_EFFECT_TYPE" to effectType.java,
                "EXTRA_IS_CAPTIONS" to isCaptions
            )
            // The host must also be a VideoCreationActivity, because its supportFragmentManager is
            // reached through this cast.
            val fragmentManager = (host as VideoCreationActivity).supportFragmentManager
            D_2.b(fragmentManager, fragment, "ObjEffEditorFragment", false)
        }
    }

    /**
     * When the surface is recreated, the player tied to the current holder is released first, and
     * then preparePlayback builds a new one.
     */
    override fun onSurfaceAvailable(isRecreated: Boolean) {
        if (isRecreated) {
            viewModel.releasePlayer(binding.editorOverlay.surfaceHolder())
        }
        preparePlayback()
    }

    /**
     * This same "editor" name is passed when a colour effect group is logged as opened.
     */
    override fun screenName(): String = "editor"

    override fun createTransition(): TransitionProvider {
        val overlay = binding.editorOverlay
        // The transition animates the overlay view and tells the view model when it has finished.
        return SimpleTransitionProvider({ overlay }, true) { viewModel.onTransitionFinished() }
    }

    override fun onShown() {
        // Controls are shown only once the fragment is at least STARTED. An earlier onShown call
        // leaves them hidden.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.editorOverlay.showControls()
        }
    }

    /** The interactions dialog was cancelled (back or an outside touch): the overlay goes back to the panel it showed before. */
    fun onInteractionDialogCancelled() {
        val overlay = binding.editorOverlay
        overlay.transitionToState(overlay.state)
    }

    /**
     * Uses the effect's color int, else its color resource, else the default color.
     */
    fun getEffectColor(effect: Effect): Int {
        return effect.colorInt
            ?: requireContext().getColor(effect.colorRes ?: 2131100740)
    }

    /**
     * This always returns the ranges from the arguments, never a copy edited in the view model.
     */
    fun getVideoRangesSource(): VideoRangeList {
        val videoRanges = editorArguments.videoRanges
        Log.d("EditorViewModel", "Use source video ranges for editing")
        return videoRanges
    }

    /**
     * Swaps in a fresh player for the current surface holder. The old player is released, a new
     * one is made for the video size, and when it is prepared it gets autoplay off, the volume,
     * the callback, the surface, the ranges from index 0 and the music and visual effects. These
     * are the raw source ranges, not passed through mapVideoRanges, and the timeline and duration
     * are left as they are.
     */
    fun preparePlayback() {
        val holder = binding.editorOverlay.surfaceHolder()
        val videoRanges = getVideoRangesSource().data
        val effectsManager = viewModel.effectsManager
        viewModel.releasePlayer(holder)
        val player = viewModel.playerFactory.create(viewModel.videoSize())
        viewModel.player = player
        if (player.isPrepared()) {
            player.setAutoPlay(false)
            player.setVolume(viewModel.volume)
            player.setCallback(viewModel.playerCallback)
            player.setSurface(holder)
            player.setVideoRanges(0, videoRanges)
            player.setMusicEffects(effectsManager.musicEffects)
            // toList gives the player its own list, a snapshot of the visual effects at this
            // moment.
            player.setVisualEffects(effectsManager.visualEffects.toList())
            val frameListener = viewModel.frameListener
            val handler = player.handler
            // 34 is the player's message for attaching a frame listener
            handler?.sendMessage(handler.obtainMessage(34, frameListener))
            // The effect manager's listeners carry later music and visual effect changes to the
            // view model's callbacks.
            effectsManager.musicEffectsListeners.add(viewModel.musicEffectsCallback)
            effectsManager.visualEffectsListeners.add(viewModel.visualEffectsCallback)
        } else {
            Log.w("EditorViewModel", "Player error: Player is not prepared")
        }

        // The surface is shown and the controls are enabled again, undoing onSurfaceDestroyed.
        // This also happens when the player failed to prepare, and onPlaybackPrepared is still
        // called.
        val overlay = binding.editorOverlay
        overlay.L.previewSurface.visibility = View.VISIBLE
        overlay.setSurfaceVisible(true)
        overlay.setControlsEnabled(true)

        viewModel.onPlaybackPrepared()
    }

    /**
     * The context is held through a weak reference. For the export dialog, onPositive is the save
     * action and onNegative is export-only.
     */
    fun showDialog(type: ConfirmDialogResources, onPositive: () -> Unit, onNegative: () -> Unit) {
        showEditorDialog(
            viewModel.dialogManager,
            WeakReference(requireContext()),
            childFragmentManager,
            type,
            onPositive,
            onNegative
        )
    }

    override fun onBoardEffectChanged(effect: BoardEffect) {
        viewModel.scaleBoardEffect(effect, true)
    }

    /**
     * Adds a board image that spans the whole video. If saving the image returns no uri, an
     * ImageSaveError event is posted and nothing is added. Otherwise, one new uuid ties the saved
     * file, the image effect and the board effect together. The set is copied, extended and
     * published, and the image is saved through the view model on the IO dispatcher.
     */
    override fun onImageAdded(params: BoardImageParams) {
        val effectsManager = viewModel.effectsManager
        val boardEffects = viewModel.boardEffects
        // toMutableSet makes a new set, so the published value is never changed in place. A new
        // LinkedHashSet is used when there is no current value.
        val effects = boardEffects.d()?.toMutableSet() ?: LinkedHashSet()
        val size = viewModel.videoSize()
        val coordinates = ObjectEffectPlacement.a(width = params.width, height = params.height, videoSize = size)
        val rectParams = RectParams()
        val uuid = ParcelUuid(UUID.randomUUID())
        val uri = effectsManager.saveImage(uuid.toString(), params.image)
        if (uri == null) {
            viewModel.errorEvent.l(Event(ImageSaveError))
            return
        }
        val imageEffect = EffectFactory.createImageEffect(uuid.uuid, uri, rectParams)
        // The effect ends at the current duration. When the duration has no value, endMs is 0, so
        // the effect spans 0 to 0 ms.
        val endMs = viewModel.videoDurationMs.d()?.toLong() ?: 0L
        val boardEffect = ImageBoardEffect(
            0,
            0L,
            endMs,
            System.currentTimeMillis(),
            uri,
            uuid,
            coordinates,
            params.description,
            params.name,
            false
        )
        // The placed coordinates and the render size fill rectParams, which is the same RectParams
        // object given to the image effect above.
        ObjectEffectCorners.f(
            rectParams,
            coordinates.x,
            coordinates.y,
            coordinates.width,
            coordinates.height,
            coordinates.scale,
            coordinates.rotation,
            viewModel.renderSize
        )
        effects.add(boardEffect)
        effectsManager.addEffect(PlaybackEffect(imageEffect))
        boardEffects.l(effects)
        val name = params.name
        // The name is read before the launch, so the background save uses the value from the
        // moment the image was added.
        viewModel.viewModelScope.launch(AppCoroutines.dispatchers.io) {
            viewModel.saveBoardImage(uri, name, uuid)
        }
    }

    /**
     * The parent fragment is checked first, then the context. If neither implements
     * OnActionCallback, the callback is null, and the log tells apart "no context yet" from "wrong
     * type".
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        actionCallback = if (parent is OnActionCallback) {
            parent
        } else if (this.context is OnActionCallback) {
            this.context as OnActionCallback
        } else {
            if (this.context == null) {
                Log.e(EditorFragment::class.java.simpleName, "Fragment not attached to host")
            } else {
                Log.e(
                    EditorFragment::class.java.simpleName,
                    "Can not get ${OnActionCallback::class.java.simpleName} callback"
                )
            }
            null
        }

        // Registering in onAttach puts the back callback in place before the view exists, so back
        // presses go to the view model for the whole time the fragment is attached.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    /**
     * Closes the music browser and applies the chosen track when allowed. A null track only resets
     * the flags.
     */
    override fun onGarneRexClosed(track: AudioTrack?) {
        Log.d("EditorFragment", "handleMusicTrack = $track")
        Log.d("EditorViewModel", "onGarneRexClose")
        // This stays false unless the track's uri is non-null, passes T_2.f, and the file from
        // UriFiles.e reports canRead.
        var canReadTrack = false
        viewModel.isGarneRexShown = false
        viewModel.isGarneRexRequested = false
        viewModel.setGarneRexVisible(false)
        if (track != null) {
            val uri = track.uri
            if (uri != null && T_2.f(uri)) {
                canReadTrack = UriFiles.e(uri).canRead()
            }
        }
        // For a track that can't be read, storage permission decides: if the checker fails, the
        // method returns without applying anything. A track that can be read skips the check.
        if (track != null) {
            if (!canReadTrack) {
                if (!viewModel.storagePermissionChecker.check(requireActivity())) {
                    return
                }
            }
            Log.d("EditorViewModel", "handleRequestedAudioTrack = $track")
            // The track is checked against the video length, or 0 ms when no duration is known.
            // Only ACCEPTABLE tracks are applied, in a view model coroutine. Any other result is
            // only logged.
            val durationMs = viewModel.videoDurationMs.d()?.toLong() ?: 0L
            if (viewModel.trackValidator.validate(track.uri, durationMs) == TrackValidationResult.ACCEPTABLE) {
                viewModel.viewModelScope.launch(EmptyCoroutineContext) {
                    viewModel.applyAudioTrack(track)
                }
                return
            }
            Log.d("EditorViewModel", "Cannot apply track = $track")
        }
    }

    /**
     * Re-adds a board effect under a new uuid and creation time, keeping its uri, coordinates and
     * timing. The old entry is removed from the manager, the set and the view model first. The new
     * one is then placed with recomputed rect params and added back with its start and end in ms.
     */
    override fun onBoardEffectReplaced(effect: BoardEffect) {
        val effectsManager = viewModel.effectsManager
        val boardEffects = viewModel.boardEffects
        val effects = boardEffects.d()?.toMutableSet() ?: LinkedHashSet()
        effectsManager.removeEffect(effect.uuid.uuid)
        // The set removes the entry by equals, so the effect passed in must match the stored one.
        effects.remove(effect)
        viewModel.onBoardEffectRemoved(effect)
        val rectParams = RectParams()
        val newUuid = UUID.randomUUID()
        val boardImageEffect = EffectFactory.createBoardImageEffect(newUuid, effect.uri, rectParams)
        val newEffect = effect.copy(
            uuid = ParcelUuid(newUuid),
            createdAt = System.currentTimeMillis()
        )
        // The manager's uri entry is moved to the new uuid before the replacement playback effect
        // is added.
        effectsManager.updateEffectUri(newEffect.uuid, newEffect.uri)
        val coordinates = newEffect.coordinates
        ObjectEffectCorners.f(
            rectParams,
            coordinates.x,
            coordinates.y,
            coordinates.width,
            coordinates.height,
            coordinates.scale,
            coordinates.rotation,
            viewModel.renderSize
        )
        effects.add(newEffect)
        effectsManager.addEffect(
            viewModel.createPlaybackEffect(boardImageEffect, newEffect.startMs.toInt(), newEffect.endMs.toInt())
        )
        boardEffects.l(effects)
    }

    override fun m0() {
        super.m0()
        // After the base call, the player tied to the overlay's surface holder is released.
        viewModel.releasePlayer(binding.editorOverlay.surfaceHolder())
    }

    override fun n0() {
        super.n0()
        // The callback is dropped first, so nothing reaches the host while the effects are torn
        // down.
        actionCallback = null
        val effectsManager = viewModel.effectsManager
        // The effect flags are saved into editorState only while the view model hasn't been
        // released.
        if (!viewModel.isReleased.get()) {
            val hasMusicEffects = effectsManager.hasMusicEffects()
            val hasTextEffects = effectsManager.hasTextEffects()
            val hasStickerEffects = effectsManager.hasStickerEffects()
            // Audio counts when there is at least one audio track or a voice recording. For
            // example, no tracks and no recording gives false.
            val hasAudio = !(viewModel.audioTracks().isEmpty() && !effectsManager.hasVoiceRecording())
            val hasMaskEffects = effectsManager.hasMaskEffects()
            val hasColorEffects = effectsManager.hasColorEffects()
            val hasTrimChanges = viewModel.hasTrimChanges()
            val hasTimeEffects = effectsManager.hasTimeEffects()
            val hasVisualEffects = effectsManager.hasVisualEffects()
            val hasBlurEffects = effectsManager.hasBlurEffects()
            val hasCaptions = viewModel.hasCaptionsApplied()
            viewModel.editorState.i(
                EditorState(
                    hasMusicEffects,
                    hasStickerEffects,
                    hasTextEffects,
                    hasTimeEffects,
                    hasAudio,
                    hasMaskEffects,
                    hasColorEffects,
                    hasTrimChanges,
                    hasVisualEffects,
                    hasBlurEffects,
                    hasCaptions
                )
            )
        }
        // Effects are cleared only after the snapshot above, so the saved flags describe the
        // effects as they were before clearing.
        effectsManager.replaceEffects(emptyList<Any>())
        if (viewModel.supportsCaptions) {
            Log.d("EditorViewModel", "Destroy captions")
            viewModel.viewModelScope.launch(EmptyCoroutineContext) {
                viewModel.destroyCaptions()
            }
        }
    }

    /**
     * A bitmap is placed at the given scale and spans 0 to the current duration (0 when unknown).
     * Unlike board images, it goes only to the effects manager and not into boardEffects.
     */
    override fun onBitmapAdded(
        bitmap: Bitmap,
        type: BitmapEffectType,
        scale: Float
    ) {
        val size = viewModel.videoSize()
        val coordinates = ObjectEffectPlacement.a(
            width = bitmap.width,
            height = bitmap.height,
            videoSize = size,
            scale = scale
        )
        val uuid = ParcelUuid(UUID.randomUUID())
        val endMs = viewModel.videoDurationMs.d()?.toLong() ?: 0L
        val playbackEffect = viewModel.createBitmapEffect(
            uuid,
            bitmap,
            type,
            coordinates,
            0L,
            endMs,
            0,
            System.currentTimeMillis()
        )
        viewModel.effectsManager.addEffect(playbackEffect)
    }

    override fun onStart() {
        super.onStart()
        Log.d("EditorFragment", "onStart")

        val overlay = binding.editorOverlay
        // 100, 101 and 106 are the overlay's states after which playback is restored
        val previousState = overlay.lastLifecycleState
        var needRestoreEffects = false
        // For example, previous state 101 or 106 restores playback only, while 100 also restores
        // the effects. Any other state restores neither.
        val restorePlayback = previousState == 100 || previousState == 101 || previousState == 106
        if (previousState == 100) {
            needRestoreEffects = true
        }
        Log.d("EditorViewModel", "onStart, needRestoreEffects = $needRestoreEffects")
        // isStarted is set before the restore coroutine launches, so the restore runs with the
        // view model already marked as started.
        viewModel.isStarted = true
        viewModel.viewModelScope.launch(EmptyCoroutineContext) {
            viewModel.restoreAfterStop(needRestoreEffects, restorePlayback)
        }

        overlay.setRenderingEnabled(true)
    }

    /**
     * Playback is paused before the player is released. The preview is hidden and the controls are
     * disabled, and preparePlayback turns them back on when a surface returns.
     */
    override fun onSurfaceDestroyed() {
        viewModel.pause()
        val editorSurfaceView = binding.editorOverlay.L.previewSurface
        editorSurfaceView.visibility = View.GONE
        val overlay = binding.editorOverlay
        viewModel.releasePlayer(overlay.surfaceHolder())
        overlay.setSurfaceVisible(false)
        overlay.setControlsEnabled(false)
    }

    override fun onStop() {
        super.onStop()
        Log.d("EditorFragment", "onStop")

        // Both the main playback and the trim preview are paused whenever the screen stops.
        viewModel.pause()
        viewModel.pauseTrim()

        // stop render when app is in background
        binding.editorOverlay.setRenderingEnabled(false)

        viewModel.editorState.k(this)
        viewModel.boardEffects.k(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("EditorFragment", "onViewCreated")

        val holder = binding.editorOverlay.surfaceHolder()
        val videoRanges = getVideoRangesSource().data
        val screenTracker = screenTracker()
        val effectsManager = viewModel.effectsManager
        // The view model gets the ranges and the images-only flag first, because the captions
        // decision below reads hasOnlyImages.
        viewModel.videoRanges = videoRanges
        viewModel.hasOnlyImages = videoRanges.containsOnlyImages()
        Log.d("EditorViewModel", "Open editor : $videoRanges")
        viewModel.attachScreenTracker(screenTracker)
        // The effects are restored before the player is created, so the player receives the
        // restored music and visual effects.
        effectsManager.restore()
        val captionsAvailable = viewModel.captionsInteractor.availabilityChecker
            .check(videoRanges, false) == CaptionsAvailability.AVAILABLE
        // All three conditions must hold. For example, a project of only images never supports
        // captions, whatever the feature flag says.
        viewModel.supportsCaptions =
            EditorFeatures.config().captionsEnabled && !viewModel.hasOnlyImages && captionsAvailable
        Log.d("CaptionsProcessor", "Supports caption processing = ${viewModel.supportsCaptions}")
        if (viewModel.supportsCaptions) {
            viewModel.viewModelScope.launch(EmptyCoroutineContext) {
                viewModel.prepareCaptions(videoRanges)
            }
        }

        val player = viewModel.playerFactory.create(viewModel.videoSize())
        viewModel.player = player
        if (player.isPrepared()) {
            // The mapped ranges feed the player, the timeline, the timeline calculator and the
            // duration, so all four agree on clip lengths.
            val playerRanges = viewModel.mapVideoRanges(videoRanges)
            player.setAutoPlay(false)
            player.setVolume(viewModel.volume)
            player.setCallback(viewModel.playerCallback)
            player.setSurface(holder)
            player.setVideoRanges(0, playerRanges)
            player.setMusicEffects(effectsManager.musicEffects)
            player.setVisualEffects(effectsManager.visualEffects.toList())
            val frameListener = viewModel.frameListener
            val handler = player.handler
            // 34 is the player's message for attaching a frame listener
            handler?.sendMessage(handler.obtainMessage(34, frameListener))
            effectsManager.musicEffectsListeners.add(viewModel.musicEffectsCallback)
            effectsManager.visualEffectsListeners.add(viewModel.visualEffectsCallback)
            viewModel.timeline.setVideoRanges(playerRanges)
            // The effects are placed on the timeline by these ranges' lengths.
            viewModel.timelineCalculator.setItems(playerRanges)
            val totalDurationMs = playerRanges.totalDurationMs()
            // The summed length is published as the video duration that the board, bitmap and
            // track checks read as their end time.
            viewModel.videoDurationMs.l(totalDurationMs.toInt())
        } else {
            Log.w("EditorViewModel", "Player error: Player is not prepared")
        }

        // setup editor tools
        val overlay = binding.editorOverlay
        val overlayBinding = overlay.views
        // Draft sessions get the DRAFTS overlay mode. Every other session gets NORMAL.
        val mode = if (viewModel.isDraftSession()) {
            OverlayMode.DRAFTS
        } else {
            OverlayMode.NORMAL
        }
        val colorEffectsView = overlay.colorEffectsView
        overlay.mode = mode
        val playIconRes = overlay.playIconRes
        // The same play icon is set on the main button and on the debug layout's button, before
        // applyMode runs.
        overlayBinding.playIcon.setImageResource(playIconRes)
        overlay.debugLayout.playButton.setImageResource(playIconRes)
        overlay.applyMode()
        overlay.actionListener = overlayActionListener
        // The overlay's controls report to this screen: its presenter, and the effects panel's
        // items, whose press applies their effect here.
        overlay.setEditorPresenter(camera.zoom.TrackUpdateCallback(this, 11))
        overlay.c.host = EffectActionCallback(this)

        val actionsView = overlayBinding.actionsView
        val boardView = overlayBinding.boardView
        val actions = actionsView.binding
        actionsView.binding.primaryLabel.visibility = View.GONE

        val config = viewModel.config
        // The text is built only for the debug layout. The question, quiz, interest and poll lines
        // are fixed to false.
        val configDescription = "EditorConfig {\n        minTotalVideoDurationMs: ${config.minTotalVideoDurationMs}" +
            "\n        maxTotalVideoDurationMs: ${config.maxTotalVideoDurationMs}" +
            "\n        trimmerMaxVideoSources: ${config.maxMediaSources}" +
            "\n        trimmerMinSourceVideoDurationMs: ${config.trimmerMinSourceVideoDurationMs}" +
            "\n        slideShowSourceVideoDurationMs: ${config.slideShowSourceVideoDurationMs}" +
            "\n        editorSupportsTimeEffects: ${config.editorSupportsTimeEffects}" +
            "\n        editorSupportsVisualEffects: ${config.editorSupportsVisualEffects}" +
            "\n        editorSupportsMusicMixer: ${config.editorSupportsMusicMixer}" +
            "\n        editorFenriroColorEffectsAssetsPath: ${config.editorFenriroColorEffectsAssetsPath}" +
            "\n        textOnVideoMaxSymbols: ${config.textOnVideoMaxSymbols}" +
            "\n        hasQuestionOnVideo: false\n        hasQuizOnVideo: false\n        hasInterestOnVideo: false\n        hasPollOnVideo: false\n}"
        overlay.debugLayout.configText.text = configDescription

        actions.speedIcon.isVisible = viewModel.supportsTimeEffects
        actions.visualFxIcon.isVisible = viewModel.supportsVisualEffects
        // Voice recording needs view model support, a non-slideshow project and source audio, all
        // three together.
        actions.ttsIcon.isVisible = viewModel.supportsVoiceRecording &&
            !editorArguments.isSlideshow && editorArguments.hasSourceAudio
        actions.audioIcon.isVisible = viewModel.config.editorSupportsMusicMixer
        // The effects action shows only when a colour effects assets path is set and non-empty.
        actions.effectsIcon.isVisible = !viewModel.config.editorFenriroColorEffectsAssetsPath.isNullOrEmpty()
        actions.articleIcon.isVisible = viewModel.config.supportsTextOnVideo
        // The stickers action is hidden in every mode.
        actions.stickersIcon.isVisible = false
        actions.templateIcon.isVisible = viewModel.config.supportsBlurEffect
        actions.cropIcon.isVisible = viewModel.config.supportsTrimRecordedVideo
        if (EditorFeatures.config().transcriptionEnabled && !viewModel.hasOnlyImages) {
            viewModel.isTranscriptionAvailable
        }
        // the transcription action is always hidden
        actions.ttsBadge.isVisible = false

        colorEffectsView.onEffectChecked = colorEffectCheckedCallback
        // The colour list shows the editor's colour effects, the AR effects' colours (none first).
        val colorEffects = viewModel.editorSession
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again with the next view.
        colorEffects.effects.observe(viewLifecycleOwner, colorEffects.dispatchingObserver)
        colorEffects.effectsState.observe(viewLifecycleOwner) { colorEffectsView.submitList(it as List<*>) }
        boardView.listener = boardListener
        val imageLoader = imageLoader
        boardView.effectListener = imageLoader
        overlay.timelineView.imageLoader = imageLoader
        colorEffectsView.imageLoader = imageLoader
        overlay.c.imageLoader = imageLoader
        overlay.effectsTimeline.imageLoader = imageLoader
        overlay.imageLoader = imageLoader

        // Each observer pushes one view model value into the overlay or to the host callback. All
        // of them stop with the view's lifecycle.
        E_2.a(viewModel.isPlaying).n(viewLifecycleOwner) { binding.editorOverlay.setPlaying(it) }
        E_2.a(viewModel.editorState).n(viewLifecycleOwner) { actionCallback?.onEditorStateChanged(it) }
        E_2.a(viewModel.boardEffects).n(viewLifecycleOwner) { binding.editorOverlay.setBoardEffects(it) }
        viewModel.playbackState.e(viewLifecycleOwner) { binding.editorOverlay.setPlaybackState(it) }
        viewModel.openScreenEvent.e(viewLifecycleOwner) { actionCallback?.onOpenScreen(it) }
        E_2.a(viewModel.playbackPositionMs).n(viewLifecycleOwner) { binding.editorOverlay.setPlaybackPosition(it) }
        E_2.a(viewModel.thumbnails).n(viewLifecycleOwner) { binding.editorOverlay.setThumbnails(it) }
        // launchWhenStarted suspends this collection while the view is below STARTED and resumes
        // it on return.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.timelineUpdates.collect { binding.editorOverlay.updateTimeline(it) }
        }
        E_2.a(viewModel.musicTracks).n(viewLifecycleOwner) { binding.editorOverlay.setMusicTracks(it) }
        viewModel.visualEffectsState.e(viewLifecycleOwner) { binding.editorOverlay.setVisualEffects(it) }
        E_2.a(viewModel.videoDurationMs).n(viewLifecycleOwner) { binding.editorOverlay.setDuration(it) }
        E_2.a(viewModel.timeEffects).n(viewLifecycleOwner) { binding.editorOverlay.setTimeEffects(it) }
        E_2.a(viewModel.effectItems).n(viewLifecycleOwner) {
            val items = it as app.effects.coroutine.EffectsData
            // The effects panel receives the new list together with an EffectsRunnable built from
            // the data and the overlay.
            binding.editorOverlay.c.submitList(items.effects, tasks.EffectsRunnable(items, binding.editorOverlay, 17))
        }
        E_2.a(viewModel.isLoading).n(viewLifecycleOwner) { binding.editorOverlay.setLoading(it) }
        E_2.a(viewModel.isMuted).n(viewLifecycleOwner) { binding.editorOverlay.setMuted(it) }
        E_2.a(viewModel.errorEvent).n(viewLifecycleOwner) { actionCallback?.onError(it) }
        E_2.a(viewModel.exportEvent).e(viewLifecycleOwner) { actionCallback?.onExport(it) }
        // The export's dialogs: whether to save the draft first (save and export, or export only);
        // a confirmed export starts at once.
        E_2.a(viewModel.exportDialogEvent).n(viewLifecycleOwner) {
            // consume is called on the one-shot value, and the result picks the dialog to show.
            when (val state = (it as app.dialog.OneShot<*>).consume()) {
                is app.editor.dialog.AskToSaveDialogState -> showDialog(state.dialogType, state.onSave, state.onExport)
                is app.editor.dialog.ConfirmExportDialogState -> state.onConfirm()
            }
        }
        E_2.a(viewModel.selectedEffect).n(viewLifecycleOwner) { binding.editorOverlay.setSelectedEffect(it) }
        E_2.a(viewModel.textEffects).n(viewLifecycleOwner) { binding.editorOverlay.setTextEffects(it) }
        E_2.a(viewModel.dialogEvent).e(viewLifecycleOwner) { actionCallback?.onDialogRequested(it) }
        // Collected whenever the view is at least CREATED, so navigation events arriving while
        // stopped are still handled. They are dropped if no callback is attached.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.navigationEvents.collect { actionCallback?.onNavigationEvent(it) }
        }

        E_2.a(viewModel.trimState).n(viewLifecycleOwner) { binding.editorOverlay.setTrimState(it) }
        viewModel.coverFrame.e(viewLifecycleOwner) { binding.editorOverlay.setCoverFrame(it) }
        E_2.a(viewModel.isProcessing).n(viewLifecycleOwner) { binding.editorOverlay.setProcessing(it) }
        E_2.a(viewModel.captions).n(viewLifecycleOwner) { binding.editorOverlay.setCaptions(it) }
        E_2.a(viewModel.progress).n(viewLifecycleOwner) { binding.editorOverlay.setProgress(it) }
        E_2.a(viewModel.stickers).n(viewLifecycleOwner) { binding.editorOverlay.setStickers(it) }
        E_2.a(viewModel.masks).n(viewLifecycleOwner) { binding.editorOverlay.setMasks(it) }
        E_2.a(viewModel.blurEffects).n(viewLifecycleOwner) { binding.editorOverlay.setBlurEffects(it) }

        // wait for first layout pass and then request recognizer
        if (view.isLaidOut && !view.isLayoutRequested) {
            // The recognizer is asked for with the board view's measured size, at once when layout
            // is already done and nothing is pending.
            viewModel.requestRecognizer(
                Size(
                    binding.editorOverlay.L.boardView.width,
                    binding.editorOverlay.L.boardView.height
                )
            )
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the recognizer is requested only once,
                // after the first layout.
                view.removeOnLayoutChangeListener(this)
                viewModel.requestRecognizer(
                    Size(
                        binding.editorOverlay.L.boardView.width,
                        binding.editorOverlay.L.boardView.height
                    )
                )
            }
        })
    }

    /**
     * Size changes need no action, because the player keeps the same holder.
     */
    override fun onSurfaceChanged() = Unit

    /**
     * A new surface gets a new player through preparePlayback.
     */
    override fun onSurfaceCreated() {
        preparePlayback()
    }
}
