/*
 * Runs the camera recording screen. onViewCreated connects the camera SDK object from
 * viewModel.cameraHolder to the surface view and render handler, binds throttled click actions to
 * the overlay buttons, and observes many view model streams that redraw the overlay. Recorded
 * clips live in viewModel.recordStack: addRecordToTimeline and removeLastRecord keep the timeline
 * recorder view in step with that stack, and submitRecords hands the clips to the hosting
 * VideoCreationActivity. In a gallery session, onCreate saves the camera settings (capture mode,
 * mute, speed, duration, mask) and onDestroyView restores them, so those two callbacks must stay
 * paired. onResume adds the provided overlay view and starts the camera once permission is held,
 * and onPause undoes both.
 */
package app.camera.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.TooltipCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import app.camera.animation.OverlayViewProvider
import app.gallery.ThumbnailController
import app.gallery.EffectHolder
import app.camera.animation.TimerUpdateProvider
import app.camera3.PipConfig
import app.camera.databinding.FragmentCameraBinding
import app.camera.dialog.AlertDialogParams
import camera.reset.CameraResetDialog
import camera.reset.ResetCallback
import camera.reset.CameraResetGalleryDialog as ResetGalleryDialogFragment
import app.core3.ClickThrottler as ClickActionHandler
import app.camera.mode.LoadingState
import app.core3.EffectRequestType as PreviewMode
import app.camera.mode.RequestedState
import app.camera.overlay.CameraOverlayHost
import template.editor.EffectsBottomSheet
import playback.api.PictureInPictureSourceParams
import app.camera.pip.PipSettingsDialog
import app.camera.pip.PipSource
import app.camera.dialog.AlertDialogParams as CameraResetDialogArgs
import app.camera5.CameraFacing
import app.camera.surface.SurfaceHolderCallback
import app.camera.timeline.OverlayAnimationCallback
import animation3.TimeLineMode
import app.camera.timeline.TimelineLayoutListener
import app.animation.AnimatedImageFrame
import dialog.AlertDialogTitleData
import dialog.AlertDialogKt
import app.alert.DialogType
import androidx.fragment.app.W_2
import actions.ActionHandler
import app.editor.overlay.DefaultValueFactory
import app.core.click.FragmentClickListener
import app.core.click.bindThrottledClick
import dispatchers.AppDispatchers
import app.media2.TimeFormat as CameraDurationFormatter
import app.media2.GalleryResultHandler
import app.core.data.GalleryStateWrapper
import app.media2.ThumbRange as ItemClickEvent
import app.media2.PlaybackResult
import app.sheet.BaseBottomSheetDialog
import animation.UiUtils
import app.editor4.ImageLoader
import app.session.ObserverAdapter
import app.core.navigation.BackNavigationObserver
import app.core.navigation.FragmentBackCallback
import app.core.sort.SelectorComparator
import app.core.utils.cameraZoom
import app.core.utils.computeEditorParams
import app.core.utils.toRecordRange
import app.dialog.BaseFragment
import app.dialog.CameraInsetsListener
import app.dialog.PermissionHost
import app.dialog.CountdownView
import app.gesture.DragListener
import app.dialog.IntentRequestEvent
import app.dialog.ItemClickListener
import app.dialog.OneShot
import app.dialog.UiEvent
import app.dialog.VisibilityListener
import app.editor.flow.EditorFlowProvider
import app.captions2.ViewTouchHandler
import app.bridge.DelegateAdapter
import app.media2.ThumbRange
import app.media6.MediaItem
import app.media6.MediaType
import app.tasks.PreviewLoadingTask
import app.storage.SuspendTaskLambda
import editor.model.VideoRangeList
import editor.model.VideoRecordRange
import app.editor.effects.ResultEvent as EditorLaunchParams
import app.session.AddTrackContinuation
import app.ve.flow.CreationActivityAction
import app.ve.flow.StoreRecordsTask
import app.ve.store.VideoRangesStore
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.widget.blur.BlurView
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.google.android.gms.internal.mlkit_vision_face_bundled.T_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackErrorMessages
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScreenLookup
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import java.lang.ref.WeakReference
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import session.SessionType
import app.camera.ui.CameraViewCallbacks as CameraActions
import app.editor.player.ViewModelOwnerProducer
import app.camera.ui.CameraFragmentHolder as CameraGestureCallback

/**
 * Besides the screen, the fragment is the callback target for several listener interfaces: picked
 * music tracks arrive in onItemClicked, BackgroundMediaPickerDialog calls onBackgroundSelected and
 * onGalleryClicked, and visibility changes arrive in onVisibilityChanged, which reopens the
 * gallery in the last requested mode.
 */
class CameraFragment : BaseFragment(R.layout.ban_camera_fragment), ItemClickListener,
    DragListener, VisibilityListener, CameraInsetsListener, ResetCallback, BackgroundMediaPickerDialog.Callback, PermissionHost {

    /**
     * Set in onAttach, first from the parent fragment and then from the context, and cleared in
     * onDetach. submitRecords and onViewCreated cast it to VideoCreationActivity before use.
     */
    var actionCallback: CameraActions? = null

    /**
     * Resolved and cleared on the same schedule as actionCallback. openGallery casts it to
     * VideoCreationActivity when the launcher answers with a UiEvent.
     */
    var galleryResultHandler: GalleryResultHandler? = null

    /**
     * Assigned at the start of onViewCreated from the view model's maximum recording duration and
     * handed to the overlay there, so any read before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timeLineMode: TimeLineMode

    private var isTimelinePaused = false

    var isPermissionRequested = false

    /**
     * The view binding for the layout, made with FragmentCameraBinding::bind. It points at the
     * current view, so reads of it belong between onViewCreated and onDestroyView, the window the
     * lifecycle methods here use.
     */
    val binding by x5.b(this, FragmentCameraBinding::bind)

    /**
     * A Koin Lazy, so the loader is resolved with ArgumentSupplier(this, 0) on the first
     * getImageLoader call and then reused.
     */
    private val imageLoaderProvider: Lazy<ImageLoader> =
        inject(parameters = ArgumentSupplier(this, 0))

    /**
     * The named qualifiers select different Koin bindings of the same formatter type. Only the
     * timeline formatter is given to the overlay, in onViewCreated.
     */
    private val cameraTimelineDurationFormatter: CameraDurationFormatter by inject(
        named("cameraTimelineDurationFormatter")
    )
    private val galleryDurationFormatter: CameraDurationFormatter by inject(
        named("galleryDurationFormatter")
    )
    val videoTimeIntervalFormatter: CameraDurationFormatter by inject(
        named("videoTimeIntervalFormatter")
    )

    private val editorFlowProvider: EditorFlowProvider by inject()

    /**
     * Returned from screenCallback, so the base fragment and the screen share this one handler
     * instance.
     */
    private val overlayCallback = CameraActionHandler2(this, 2)

    /**
     * Written by openGallery before it launches anything. onVisibilityChanged reads it to choose
     * between reopening the gallery and resuming the background picker.
     */
    var currentMode = PreviewMode.NORMAL

    private val overlayViewProvider: OverlayViewProvider by inject()

    /**
     * Assigned to overlay.N0 in onViewCreated. addRecordToTimeline reaches back through its
     * fragment to read the minimum record duration from the config.
     */
    private val overlayHost = CameraOverlayHost(this)

    /**
     * Installed as the listener of the overlay's effects adapter near the end of onViewCreated.
     */
    private val overlayActionCallback = EffectsBottomSheet(this, 17)

    /**
     * Set as the callback of the overlay's gestures view in onViewCreated.
     * weathermanGestureCallback is a separate instance of the same class, used by the weatherman
     * overlay.
     */
    private val gestureCallback = CameraGestureCallback(this)

    /**
     * LazyThreadSafetyMode.NONE has no locking, so this value is meant to be read on the main
     * thread. getSessionType casts the result to SessionType.
     */
    private val sessionTypeProvider = lazy(LazyThreadSafetyMode.NONE, ArgumentSupplier<Any?>(this, 1))

    val effectStateProvider = lazy(LazyThreadSafetyMode.NONE, ArgumentSupplier<Any?>(this, 2))

    /**
     * Registered with the activity's back dispatcher in onAttach, using the fragment as lifecycle
     * owner. handleBackNavigation disables it when an empty session is reset.
     */
    val backPressedCallback = FragmentBackCallback(this, 15)

    val pipStateProvider = lazy(LazyThreadSafetyMode.NONE, ArgumentSupplier<Any?>(this, 3))

    /**
     * Both the owner and the Koin parameters come from ArgumentSupplier-style producers with index
     * 4, so the scope the view model is shared in is set by ViewModelOwnerProducer, not by this
     * fragment alone.
     */
    val viewModel: CameraViewModel by viewModel(
        ownerProducer = ViewModelOwnerProducer(this, 4),
        parameters = ArgumentSupplier(this, 4),
    )

    private val weathermanGestureCallback = CameraGestureCallback(this)

    companion object {}

    override fun screenCallback() = overlayCallback

    override val screenTag: String
        get() = "camera"

    /**
     * When visible is true, a GalleryStateWrapper gallery state is refreshed first. For example,
     * with currentMode WEATHERMAN and visible true, openGallery(WEATHERMAN) runs again and asks
     * for images and videos.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        Log.d("CameraFragment", "onGalleryPermissionsGranted = $currentMode, granted = $visible")
        if (visible) {
            (viewModel.galleryState as? GalleryStateWrapper)?.refresh()
        }
        when (currentMode) {
            PreviewMode.NORMAL, PreviewMode.AI_CLIPPING, PreviewMode.GREEN_SCREEN,
            PreviewMode.WEATHERMAN, PreviewMode.TEMPLATE -> {
                if (visible) {
                    openGallery(currentMode)
                }
            }

            // The request modes do not look at visible. If the background picker is attached it
            // resumes picking and returns; if not, nothing happens.
            PreviewMode.GREEN_SCREEN_REQUEST, PreviewMode.WEATHERMAN_REQUEST -> {
                val dialog = getBgPickerDialog()
                if (dialog != null && dialog.isAdded) {
                    dialog.performBgPicking()
                    return
                }
            }

            // The trimmer and video-editing modes are only logged, because nothing here opens a
            // gallery for them.
            PreviewMode.ADD_TO_TRIMMER, PreviewMode.ADD_TO_VIDEO_EDITING -> {
                Log.w("CameraFragment", "Unhandled state - $currentMode", null)
                return
            }
        }
    }

    /**
     * The root view is the only view this screen reports through the sequence.
     */
    override fun getViewsFlow(): Sequence<View> =
        sequenceOf(binding.cameraRootView)

    /**
     * handleBackNavigation also calls this when a request is pending, so dismissing a request only
     * refreshes the controls through the view model.
     */
    override fun onDismissed() {
        viewModel.updateControls()
    }

    /** The screen itself takes no drags; its gesture view handles the preview's gestures. */
    override fun onDrag(dx: Float, dy: Float, rawX: Float, rawY: Float) {
    }

    /**
     * Pushes the clip once and draws one timeline segment for it. When the timeline is not yet
     * laid out, or a layout is pending, the same work is left to a TimelineLayoutListener that
     * carries the clip's duration and the minimum.
     */
    fun addRecordToTimeline(mediaItem: MediaItem) {
        val recordStack = viewModel.recordStack
        if (!recordStack.records.contains(mediaItem)) {
            // The contains check keeps the stack free of duplicates when a clip that is already
            // recorded is added to the timeline again.
            viewModel.recordStack.records.push(mediaItem)
        }
        val overlay = binding.cameraOverlayView
        val duration = mediaItem.durationUs
        val timeline = overlay.viewHolder.timeLineRecorder
        val host = overlay.N0
        // With no overlay host the minimum is 0, so the segment keeps the clip's own duration
        // unless that is more than the remaining time.
        val minDuration = if (host != null) {
            (host.fragment as CameraFragment).viewModel.config.minRecordDuration
        } else {
            0L
        }
        if (timeline.isLaidOut && !timeline.isLayoutRequested) {
            val mode = timeline.mode
            if (mode != null) {
                // Remaining time is the mode's maximum minus the durations already drawn. If it is
                // negative, nothing is added, but the early return below still skips the layout
                // listener.
                val remaining = mode.maxDurationMs - TimeLineRecorderView.getTotalDuration(timeline)
                if (remaining >= 0L) {
                    // A separator goes between segments only, never before the first one.
                    if (timeline.hasItems()) {
                        timeline.addSeparator()
                    }
                    val segment = timeline.createItem()
                    timeline.addView(segment)
                    // A clip that would leave less than the minimum is stretched to fill what is
                    // left. Example: max 15000 and 12000 drawn leaves 3000; a 2500 clip with
                    // minimum 1000 leaves 500, which is under 1000, so the segment gets 3000. A
                    // 1500 clip leaves 1500 and keeps 1500.
                    segment.setDurationMs(if (remaining - duration < minDuration) remaining else duration)
                }
            }
            return
        }
        timeline.addOnLayoutChangeListener(TimelineLayoutListener(timeline, duration, minDuration))
    }

    /**
     * Undoes the latest clip in the view first, then in the data. The record stack must hold at
     * least one record: the pop below throws IllegalStateException when it is empty.
     */
    fun removeLastRecord() {
        val timeline = binding.cameraOverlayView.viewHolder.timeLineRecorder
        // The children are reversed, so taking two removes the last segment and the separator
        // before it. Example: [seg1, sep, seg2] becomes [seg2, sep, seg1], seg2 and sep are
        // removed, and seg1 is left.
        val children = timeline.children.toList().asReversed()
        if (children.size >= 2) {
            for (child in children.take(2)) {
                timeline.removeView(child)
            }
        } else {
            // With one child or none there is no separator to remove, so the timeline is cleared.
            timeline.removeAllViews()
        }
        val lastView = timeline.findLastItem()
        // The view that is now last is widened by timeline.itemWidth after the removal.
        if (lastView != null) {
            val params = lastView.layoutParams as LinearLayout.LayoutParams
            params.width += timeline.itemWidth
            lastView.layoutParams = params
        }
        val records = viewModel.recordStack.records
        // pop takes the newest clip, the one whose segment was just removed. The view model
        // removal and refreshTimeline then redraw the durations and timer from what remains.
        val lastRecord = (if (records.isEmpty()) null else records.pop())
            ?: throw IllegalStateException("Last record must exist!")
        viewModel.removeRecord(lastRecord)
        refreshTimeline()
    }

    /**
     * Returns true when recording may go ahead without asking for the microphone. That is the case
     * when audio is not required, when the config supports a mute toggle and the mic is muted, or
     * when there is no mute support and the music player exists in a state other than 1.
     */
    fun checkAudioPermission(): Boolean {
        if (viewModel.isAudioRequired()) {
            val vm = viewModel
            if (vm.config.supportsMuteMic) {
                if (vm.isMuted()) {
                    return true
                }
            } else {
                val player = vm.musicPlayer.player
                // 1 is the idle playback state
                if (player != null && player.playbackState != 1) {
                    return true
                }
            }
            // Only then is the record-audio permission checked. When it is missing, the activity's
            // K() is called and false stops the caller.
            if (!UiUtils.hasPermissions(requireActivity(), UiUtils.recordAudioPermissions)) {
                (requireActivity() as VideoCreationActivity).K()
                return false
            }
        }
        return true
    }

    /** The picture-in-picture source stored on the view model, or null. */
    fun getPipSource(): PipSource? = viewModel.pipSource

    /**
     * Null when no child fragment has that tag or when it has another type. The safe cast keeps a
     * different fragment under the same tag from throwing.
     */
    fun getBgPickerDialog(): BackgroundMediaPickerDialog? {
        return childFragmentManager.findFragmentByTag("BgPickerDialog") as? BackgroundMediaPickerDialog
    }

    fun getImageLoader(): ImageLoader {
        return imageLoaderProvider.value
    }

    fun getSessionType(): SessionType {
        return sessionTypeProvider.value as SessionType
    }

    /**
     * Ends capture and passes the clips on. A gallery session gives ranges back to the activity
     * and pops the back stack. Other sessions open the editor, either directly or after saving the
     * clips, and fall back to a duration message when the clips are too short or absent.
     */
    fun submitRecords() {
        // With quickSubmit off, the wait dialog is shown with its blur layer and without its image
        // while the records are handed over.
        if (!viewModel.config.quickSubmit) {
            val waitDialog = binding.waitDialogView
            waitDialog.visibility = View.VISIBLE
            val waitBinding = waitDialog.a
            (waitBinding.blurView as BlurView).visibility = View.VISIBLE
            (waitBinding.imageView as AppCompatImageView).visibility = View.GONE
        }
        viewModel.setControlsExpanded(false)
        if (getSessionType() == SessionType.GALLERY_SESSION) {
            // In a gallery session, clips that have not reached the minimum total only show the
            // duration message; the wait dialog is not hidden here.
            if (!viewModel.recordStack.isMinDurationReached()) {
                UiUtils.showMessage(binding.cameraRootView, formatDurationText())
                return
            }
            val callback = actionCallback
            if (callback != null) {
                val records = viewModel.getRecords()
                val activity = callback as VideoCreationActivity
                val ranges = ArrayList<VideoRecordRange>(records.size)
                for (record in records) {
                    ranges.add(toRecordRange(record))
                }
                // The activity's H() chooses whether the ranges go to the gallery screen's
                // addGalleryRanges or the video screen's addVideoRanges. Either lookup may return
                // null, in which case the ranges are dropped but the back stack is still popped.
                if (activity.H()) {
                    ScreenLookup.e(activity)?.addGalleryRanges(ranges)
                } else {
                    ScreenLookup.d(activity)?.addVideoRanges(ranges)
                }
                activity.supportFragmentManager.popBackStack()
                return
            }
        } else {
            val flowProvider = editorFlowProvider
            requireActivity()
            val records = viewModel.recordStack.records.toList()
            val uris = ArrayList<Uri>()
            for (record in records) {
                uris.add(record.sourceUri)
                val secondaryUri = record.outputUri
                if (secondaryUri != null) {
                    uris.add(secondaryUri)
                }
            }
            val binding = binding
            // An empty stack hides the wait dialog and shows the same maximum-duration message
            // used for too-short clips.
            if (viewModel.recordStack.records.isEmpty()) {
                binding.waitDialogView.visibility = View.GONE
                UiUtils.showMessage(binding.cameraRootView, formatDurationText())
                return
            }
            if (viewModel.recordStack.isMinDurationReached()) {
                // With openEditorDirectly, items that are already VideoRecordRange are passed on
                // as they are. The rest are converted, then handed to i0 together with the
                // selected track.
                if (viewModel.openEditorDirectly) {
                    val mediaInfoList = viewModel.recordStack.records.toList()
                    val callback = actionCallback
                    if (callback != null) {
                        val track = viewModel.selectedTrackData
                        val activity = callback as VideoCreationActivity
                        val ranges = mediaInfoList.map {
                            if (it is VideoRecordRange) it else toRecordRange(it)
                        }
                        val rangeList = VideoRangeList(ranges)
                        activity.i0(rangeList, track, null)
                        return
                    }
                } else {
                    val mediaInfoList = viewModel.recordStack.records.toList()
                    val callback = actionCallback
                    if (callback != null) {
                        val track = viewModel.selectedTrackData
                        val activity = callback as VideoCreationActivity
                        val ranges = mediaInfoList.map { toRecordRange(it) }
                        // Otherwise the converted ranges are saved to the session editor before
                        // the editor is opened. StoreRecordsTask then runs on the IO dispatcher in
                        // the activity view model's scope, so it is not cancelled when this
                        // fragment goes away.
                        activity.L0.sessionEditor.saveEditorVideos(ranges)
                        val creationViewModel = activity.L0
                        creationViewModel.viewModelScope.launch(
                            AppDispatchers.provider.io,
                            block = StoreRecordsTask(null, creationViewModel, mediaInfoList, track, 0),
                        )
                        val rangeList = VideoRangeList(ranges)
                        // The editor launch parameters carry the same range list and values
                        // computed from it by computeEditorParams.
                        activity.h0(
                            EditorLaunchParams(rangeList, true, computeEditorParams(rangeList), activity.E())
                        )
                        return
                    }
                }
            } else {
                binding.waitDialogView.visibility = View.GONE
                UiUtils.showMessage(binding.cameraRootView, formatDurationText())
                // When the total is below the minimum and quickSubmit is off, the newest clip is
                // dropped through removeLastRecord. With quickSubmit on, the clips stay and only
                // the message shows.
                if (!viewModel.config.quickSubmit) {
                    removeLastRecord()
                }
            }
        }
    }

    /**
     * Returns true on every path, so this handler consumes each back press it receives. The order
     * matters: a pending TouchBlocker wins over everything else, and a blocked overlay mode
     * swallows the press without any action.
     */
    fun handleBackNavigation(): Boolean {
        if (viewModel.pendingRequest is TouchBlocker) {
            viewModel.processInnerEvent()
            return true
        }
        if (viewModel.overlayMode != OverlayModes.blocked) {
            // A pending request is dismissed before any session logic runs, so the first back
            // press only closes the request.
            if (viewModel.requestState.value !is NoRequest) {
                onDismissed()
                return true
            }
            // In a gallery session with no clips, the parent simply pops. With clips, a gallery
            // reset dialog asks first.
            if (getSessionType() == SessionType.GALLERY_SESSION) {
                if (viewModel.getRecords().isEmpty()) {
                    parentFragmentManager.popBackStack()
                    return true
                }
                ResetGalleryDialogFragment().show(childFragmentManager, "ResetGallerySessionDialog")
                return true
            }
            if (viewModel.recordStack.records.isNotEmpty()) {
                showResetDialog()
                return true
            }
            if (viewModel.recordStack.records.isEmpty()) {
                // The callback is disabled before the session is reset, so a later back press
                // reaches the dispatcher's next handler instead of coming here again.
                // BackNavigationObserver then watches the view model's back state on the view's
                // lifecycle.
                backPressedCallback.isEnabled = false
                viewModel.resetSession()
                viewModel.backNavigationState.observe(viewLifecycleOwner, BackNavigationObserver(this, true))
                return true
            }
            showResetDialog()
        }
        return true
    }

    /**
     * The overlay's beauty flag and filter buttons are updated first, whether or not the effect
     * itself changes.
     */
    fun setBeautificationEnabled(active: Boolean) {
        val overlay = binding.cameraOverlayView
        overlay.beautyEnabled = active
        overlay.updateFilterButtons()
        val effectHandler = viewModel.cameraController
        if (active) {
            Log.d("CameraAREffectHandler", "applyBeautyEffect")
            val beautyEffectName = effectHandler.beautyEffectName
            // The beauty effect is applied only when its name is not blank, the effect handler is
            // not processing, and the effect exists.
            if (beautyEffectName != null && !beautyEffectName.isBlank() &&
                !effectHandler.isProcessing()
            ) {
                val beautyEffect = effectHandler.beautyEffect
                if (beautyEffect != null) {
                    effectHandler.applyEffect(beautyEffect)
                    return
                }
            }
        } else {
            // Disabling cancels the mask only when it is the beauty effect or the default beauty
            // effect. Any other mask stays on, and nothing is cancelled while the handler is
            // processing.
            val cancelBeauty = !effectHandler.isProcessing() &&
                (effectHandler.currentMask == effectHandler.beautyEffect ||
                    effectHandler.currentMask == effectHandler.defaultBeautyEffect())
            Log.d(
                "CameraAREffectHandler",
                "Cancel beauty = $cancelBeauty, isGreenScreenOrWheathermanApplied = ${effectHandler.isProcessing()}"
            )
            if (cancelBeauty) {
                effectHandler.cancelMask()
            }
        }
    }

    /**
     * Has an effect only when the view model has a prepared duration. The button it changes is the
     * PiP layout button, not the record button. refreshTimeline calls this with true once no clips
     * are left.
     */
    fun setRecordButtonEnabled(enabled: Boolean) {
        val vm = viewModel
        if (vm.hasPreparedDuration()) {
            val state = vm.recordedMs.value
            // The PiP layout button is left untouched while recordedMs is 0. When disabled, it
            // is half transparent.
            if (state == null || state != 0) {
                val panel = binding.cameraOverlayView.viewHolder
                panel.pipLayoutButton.isClickable = enabled
                panel.pipLayoutButton.alpha = if (enabled) 1.0f else 0.5f
            }
        }
    }

    fun updateTimerDisplay(currentDuration: Long) {
        // Total duration of the clips already recorded, read from the view model's segments.
        val recordedDuration = viewModel.recordedSegments.totalDuration()
        // Example with max 60000, recorded 20000 and currentDuration 5000: COUNT_UP shows 25000
        // and COUNT_DOWN shows 60000 - 20000 - 5000 = 35000. DISABLED gives null and leaves the
        // display as it is.
        val timerValue: Long? = when (viewModel.config.remainingTimeCountdownType) {
            TimerMode.DISABLED -> null
            TimerMode.COUNT_UP -> recordedDuration + currentDuration
            TimerMode.COUNT_DOWN -> {
                val vm = viewModel
                vm.getMaxRecordingDuration() - vm.recordedSegments.totalDuration() - currentDuration
            }
        }
        if (timerValue != null) {
            binding.cameraOverlayView.j1.setTime(timerValue)
        }
    }

    fun formatDurationText(): String {
        // toSeconds truncates: 60000 ms gives 60, and 59999 gives 59.
        val durationSec = TimeUnit.MILLISECONDS.toSeconds(viewModel.config.maxRecordedTotalVideoDurationMs)
        // The seconds are first placed in the limits string with MessageFormat, and that text is
        // then placed in the toast pattern with String.format.
        val totalDurationString = MessageFormat.format(getString(R.string.ban_timer_limits_max_values), durationSec)
        val formatPattern = getString(R.string.ban_toast_total_duration_sec)
        return String.format(formatPattern, totalDurationString)
    }

    fun loadPreviewImage(range: IntProgression) {
        val vm = viewModel
        val imageLoader = getImageLoader()
        // Cancelling the previous job first means only the newest range is still loading when
        // results arrive.
        vm.pendingJob?.cancel(null)
        // The new job is kept in pendingJob so the next call can cancel it.
        vm.pendingJob = vm.viewModelScope.launch(
            AppDispatchers.provider.io,
            block = PreviewLoadingTask(null, vm, range, imageLoader, 11),
        )
    }

    fun onCameraPermissionResult(granted: Boolean) {
        // Only a grant acts. A false result changes nothing here.
        if (granted) {
            val vm = viewModel
            val mediaGranted = vm.mediaPermissionChecker.hasPermission(y0())
            // Without media permission, the current audio button loses its background and gets the
            // overlay's J0 icon. Its content description is replaced only when the icon background
            // is not shown.
            if (!mediaGranted) {
                val overlay = binding.cameraOverlayView
                val musicButton = overlay.getCurrentAudioButton()
                musicButton.background = null
                musicButton.setIconResource(overlay.J0)
                if (!musicButton.showIconBackground) {
                    musicButton.contentDescription = musicButton.context.getString(2131952930)
                }
            }
            val vm1 = viewModel
            // The camera is started through the holder's SDK object in the order below, and the
            // torch is turned back on only when torchEnabled is true, with null treated as off.
            val sdk = vm1.cameraHolder.getCamera()
            if (sdk.q != null) {
                sdk.e()
            }
            sdk.cameraConfig.playbackPlay()
            sdk.b = true
            sdk.e()
            if (vm1.torchEnabled.value ?: false) {
                sdk.d(true)
            }
            // Face detection starts on the main dispatcher only when media permission, the config
            // flag and device support are all present.
            if (mediaGranted && vm1.config.faceDetectionEnabled && vm1.isFaceDetectionSupported()) {
                vm1.viewModelScope.launch(Dispatchers.Main, block = CameraStartTask(0, null, vm1))
            }
            // isCameraActive is observed in onViewCreated, so setting it to true here drives the
            // UI reaction to the camera starting.
            vm1.isCameraActive.value = true
        }
    }

    fun refreshTimeline() {
        // Rebuilds the duration list from the view model's records so the overlay and the render
        // thread agree after a clip is added or removed.
        val records = viewModel.getRecords()
        val durations = ArrayList<Long>(records.size)
        for (record in records) {
            durations.add(record.durationUs)
        }
        val vm = viewModel
        val sdk = vm.cameraHolder.getCamera()
        // The camera object keeps the recorded total so it can be sent to the render handler.
        sdk.y = vm.recordedSegments.totalDuration()
        val renderHandler = sdk.getRenderCallbacks()
        if (renderHandler != null) {
            val duration = sdk.y
            val handler = renderHandler as Handler
            // A Message carries only two int arguments, so the Long is split into its high and low
            // 32 bits. Example: 5_000_000_000 becomes arg1 1 and arg2 705032704.
            handler.sendMessage(handler.obtainMessage(22, (duration shr 32).toInt(), duration.toInt()))
        }
        binding.cameraOverlayView.setVideoDurations(durations)
        // With no clips left, the PiP layout button is switched back on, which can matter after
        // removeLastRecord.
        if (records.isEmpty()) {
            setRecordButtonEnabled(true)
        }
        // A current duration of 0 makes the timer show only the recorded total, or the full
        // remaining time in count-down mode.
        updateTimerDisplay(0L)
    }

    fun showDialog(dialog: BaseBottomSheetDialog, dialogTag: String) {
        // The dialog is added to the child fragment manager under its tag and put on the back
        // stack, so back pops it. FragmentTransaction.commit runs later and throws
        // IllegalStateException if called after the state has been saved.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(dialog, dialogTag)
        transaction.addToBackStack(dialogTag)
        transaction.commit()
    }

    fun openGallery(mode: PreviewMode) {
        Log.d("CameraFragment", "openGallery = $mode")
        // Saved before launching so onVisibilityChanged can reopen the gallery in this same mode.
        currentMode = mode
        viewModel.setControlsExpanded(false)
        val vm = viewModel
        val context = requireContext()
        // NORMAL asks only for the media types the config allows, up to maxGalleryItems. Example:
        // video supported and image not gives [Video]. Green screen and weatherman ask for both
        // types, and other modes use h6_2.a().
        val bundle = when (mode) {
            PreviewMode.NORMAL -> {
                val config = vm.config
                val types = ArrayList<MediaType>()
                if (config.supportsGalleryVideo) {
                    types.add(MediaType.Video)
                }
                if (config.supportsGalleryImage) {
                    types.add(MediaType.Image)
                }
                GalleryArgs.create(mode, types, vm.maxGalleryItems)
            }

            PreviewMode.GREEN_SCREEN -> GalleryArgs.create(mode, listOf(MediaType.Image, MediaType.Video))
            PreviewMode.WEATHERMAN -> GalleryArgs.create(mode, listOf(MediaType.Image, MediaType.Video))
            else -> h6_2.a()
        }
        // The launcher chooses between an intent to start and an in-app event. A null result is
        // only logged.
        when (val request = vm.galleryLauncher.prepare(context, bundle)) {
            is IntentRequestEvent -> {
                val vm1 = viewModel
                // A WeakReference is passed so the launcher does not keep the fragment alive after
                // it is destroyed.
                val reference = WeakReference(this)
                val intent = request.intent
                val callback = CameraActionHandler2(this, 22)
                vm1.galleryLauncher.launch(reference, intent, callback)
            }

            is UiEvent -> {
                // For an in-app gallery, the activity's J gets an empty bundle, the current mode
                // and no items.
                val handler = galleryResultHandler
                if (handler != null) {
                    (handler as VideoCreationActivity).J(Bundle.EMPTY, currentMode, emptyList())
                }
            }

            null -> Log.w("CameraFragment", "Unhandled state - null", null)
        }
    }

    fun openPipSettingsDialog() {
        // Same add-and-back-stack steps as showDialog, under the tag PipSettingsDialog. The view
        // model is then told the settings were opened.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(PipSettingsDialog(), "PipSettingsDialog")
        transaction.addToBackStack("PipSettingsDialog")
        transaction.commit()
        viewModel.onCameraEvent(PipSettingsOpen())
    }

    fun requestGalleryPermissions() {
        Log.d("CameraFragment", "requestGalleryPermissions")
        (requireActivity() as VideoCreationActivity).R()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each callback is taken from the parent fragment first, then from the host context. When
        // neither implements it, the failure is logged and the field stays null, so later uses
        // skip their work.
        val parent = parentFragment
        actionCallback = if (parent is CameraActions) {
            parent
        } else if (getContext() is CameraActions) {
            getContext() as CameraActions
        } else {
            if (getContext() == null) {
                Log.e(CameraFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    CameraFragment::class.java.simpleName,
                    "Can not get ${CameraActions::class.java.simpleName} callback",
                    null
                )
            }
            null
        }
        val parent1 = parentFragment
        galleryResultHandler = if (parent1 is GalleryResultHandler) {
            parent1
        } else if (getContext() is GalleryResultHandler) {
            getContext() as GalleryResultHandler
        } else {
            if (getContext() == null) {
                Log.e(CameraFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    CameraFragment::class.java.simpleName,
                    "Can not get ${GalleryResultHandler::class.java.simpleName} callback",
                    null
                )
            }
            null
        }
        // Because the fragment is the lifecycle owner, the dispatcher removes backPressedCallback
        // on its own when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    fun setTimelinePaused(isPaused: Boolean) {
        isTimelinePaused = isPaused
        // Gestures on the preview are turned off while the timeline is paused and back on when it
        // resumes.
        binding.cameraOverlayView.viewHolder.gesturesView.gesturesEnabled = !isPaused
    }

    override fun onItemClicked(music: ItemClickEvent?) {
        val trackUri = music?.localUri
        // A track counts as readable only when it has a local URI, T_2.f accepts it, and the file
        // it resolves to can be read.
        val canReadTrack = if (trackUri != null && T_2.f(trackUri)) {
            UriFiles.e(trackUri).canRead()
        } else {
            false
        }
        if (music != null) {
            // An unreadable track with no media permission clears the selection instead of
            // validating.
            if (!canReadTrack) {
                val vm = viewModel
                if (!vm.mediaPermissionChecker.hasPermission(y0())) {
                    viewModel.pickedTrack.value = null
                    return
                }
            }
            // Validation is against the minimum record duration. Any result other than ACCEPTABLE
            // shows the matching message if there is one and leaves pickedTrack unchanged.
            val status = viewModel.trackValidator.validate(music.localUri, viewModel.config.minRecordDuration)
            if (status != PlaybackResult.ACCEPTABLE) {
                val message = TrackErrorMessages.c(status, requireContext())
                if (message != null) {
                    UiUtils.showMessage(binding.cameraRootView, message)
                }
                return
            }
            viewModel.pickedTrack.value = music
            return
        }
        // A null event clears the picked track.
        viewModel.pickedTrack.value = null
    }

    /** A background picked in the picker is validated and applied; the weatherman's goes where the overlay shows the camera. */
    override fun onBackgroundSelected(item: app.camera.gallery.GalleryResource) {
        val weatherman = getBgPickerDialog()?.mode == PreviewMode.WEATHERMAN_REQUEST
        val position = if (weatherman) binding.weathermanOverlayView.normalizedTransform else null
        viewModel.selectBackground(item.media, getImageLoader(), true, position)
    }

    /** The picker's gallery button opens the gallery for a background of the picker's kind. */
    override fun onGalleryClicked() {
        val weatherman = getBgPickerDialog()?.mode == PreviewMode.WEATHERMAN_REQUEST
        openGallery(if (weatherman) PreviewMode.WEATHERMAN else PreviewMode.GREEN_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("CameraFragment", "onCreate")
        // A gallery session saves the current capture settings on the view model, then switches to
        // defaults. onDestroyView reads the saved values back, so a field saved here must have a
        // matching restore there.
        if (getSessionType() == SessionType.GALLERY_SESSION) {
            val vm = viewModel
            // The current capture mode is saved before the view model's default mode replaces it.
            val tabEvent = vm.selectedCaptureMode.value
            if (tabEvent != null) {
                vm.captureMode = tabEvent.value as CaptureMode
            }
            vm.selectedCaptureMode.value = OneShot(vm.defaultCaptureMode())
            // Zoom is reset to 0 in the shared value and on the camera.
            cameraZoom = 0.0f
            vm.cameraHolder.getCamera().a(0f)
            vm.viewModelScope.launch(AppDispatchers.provider.io, block = CameraViewModelTask(2, null, vm))
            vm.savedMuted = vm.isMuted()
            vm.mutedState.value = false
            val speed = vm.recordingSpeed.value
            vm.savedSpeed = speed ?: CameraViewModel.DEFAULT_SPEED
            vm.recordingSpeed.value = CameraViewModel.DEFAULT_SPEED
            // indexOf gives -1 when the selected duration is not listed, so index 0 is saved
            // instead. Example: durations [15000, 60000] with 60000 selected saves 1. The limit
            // then drops to 15000 and is set back to 60000 in onDestroyView.
            val index = vm.config.videoDurations.indexOf(vm.selectedDuration.value)
            vm.savedDurationIndex = if (index >= 0) index else 0
            // This reads the first entry, so videoDurations must not be empty.
            val defaultDuration = (vm.config.videoDurations[0] as Number).toLong()
            vm.config.maxRecordedTotalVideoDurationMs = defaultDuration
            vm.durationLimiter.setLimit(defaultDuration)
            vm.selectedDuration.value = defaultDuration
            // An active mask is suspended for the gallery session, and restoreMask tells
            // onDestroyView to apply the saved mask again.
            vm.restoreMask = vm.hasActiveMask()
            if (vm.restoreMask) {
                vm.cameraController.suspendMask()
            }
        } else {
            val vm = viewModel
            val reference = WeakReference(this)
            // Other sessions drop any references to this fragment held by the launcher and
            // permission requester before the effect data is prepared.
            vm.galleryLauncher.dispose(reference)
            vm.permissionRequester.dispose(reference)
            val effectHandler = vm.cameraController
            val scope = vm.viewModelScope
            Log.d("CameraAREffectHandler", "prepareData")
            effectHandler.defaultEffect = effectHandler.createDefaultEffect()
            // observeForever is not tied to a lifecycle, so this observer stays registered until
            // it is removed by hand.
            effectHandler.effectsRepository.effectsLiveData.observeForever(effectHandler.effectsObserver)
            scope.launch(block = SuspendTaskLambda(effectHandler, null, 20))
        }
        val vm = viewModel
        // The flag is written again in onResume from the same session type.
        vm.isGallerySession = getSessionType() == SessionType.GALLERY_SESSION
        val vm1 = viewModel
        // A gallery session excludes the clips that already exist, and other sessions exclude
        // nothing.
        vm1.excludedItems = if (vm1.isGallerySession) {
            vm1.recordStack.records.toList()
        } else {
            emptyList()
        }
        vm1.updateControls()
    }

    /** Shows one of the camera's notice dialogs; its buttons and back only close it. */
    fun showPermissionDialog(type: DialogType) {
        AlertDialogKt.showAlertDialog(
            WeakReference(context), W_2(childFragmentManager), type,
            ConstantProvider.ZERO, ConstantProvider.ONE, ConstantProvider.TWO
        )
    }

    fun showResetDialog() {
        // Positive and negative actions come from ArgumentSupplier indexes 5 and 6. The neutral
        // and cancel actions use DefaultValueFactory.
        val positiveClick = ArgumentSupplier<Unit>(this, 5)
        val negativeClick = ArgumentSupplier<Unit>(this, 6)
        val dismiss = DefaultValueFactory(6)
        val cancel = DefaultValueFactory(6)
        val dialogs = viewModel.dialogs
        val fragmentManager = childFragmentManager
        val context = dialogs.context
        // An earlier reset dialog under the same tag is removed first, so only one is shown.
        val existing = fragmentManager.findFragmentByTag("CameraResetDialogFragment")
        if (existing != null) {
            fragmentManager.beginTransaction().remove(existing).commit()
        }
        val title = context.getString(2131951685)
        val titleColor = M_2.d(context, 2130968649)
        val titleData = AlertDialogTitleData(title, titleColor)
        val message = context.getString(2131951684)
        val positiveText = context.getString(2131951689)
        val negativeText = context.getString(2131951688)
        val neutralText = context.getString(2131951687)
        // The title, its themed color, the message and the three button labels come from resources
        // resolved through the view model's dialog context.
        val params = AlertDialogParams(
            false, false, 85, titleData, message, positiveText, negativeText, neutralText
        )
        val dialog = CameraResetDialog()
        dialog.arguments = bundleOf("EXTRA_ALERT_PARAMS" to params)
        // The callbacks are set on the dialog before show, so they exist when it first appears.
        dialog.onNegative = negativeClick
        dialog.onPositive = positiveClick
        dialog.onNeutral = { dismiss.invoke() }
        dialog.onCancel = { cancel.invoke() }
        dialog.show(fragmentManager, "CameraResetDialogFragment")
    }

    fun showEffectsList(listType: Int, cancelError: CancelError) {
        val binding = binding
        val adapter = binding.cameraOverlayView.effectsAdapter
        // The adapter is cleared first. If the type is neither 1000 nor 1001, the list stays empty
        // and only the overlay's K call below runs.
        var effectNames: List<String> = emptyList()
        adapter.submitList(effectNames)
        // 1000 shows the mask effects from the view model; 1001 builds the list of effect names.
        if (listType != 1000) {
            if (listType == 1001) {
                val vm = viewModel
                val names = vm.effectNames
                names.value = effectNames
                val effectHandler = vm.cameraController
                val source = effectHandler.availableEffects
                // MediatorLiveData.addSource throws IllegalArgumentException when a source is
                // added again with a different observer, so the old registration is removed before
                // the new one is added.
                names.removeSource(source)
                val selector = EffectOrderSelector(2)
                val effects = source.value as List<*>?
                if (effects != null) {
                    val result = ArrayList<String>()
                    effectNames = result
                    // The excluded names come first in the result, followed by the remaining
                    // effects in sorted order. Example: excluded [beauty, x] and effects a and x
                    // give [beauty, x, a].
                    val excluded = arrayListOf(effectHandler.defaultBeautyEffect().name)
                    excluded.addAll(effectHandler.excludedEffectsProvider.get())
                    result.addAll(excluded)
                    val filtered = ArrayList<Any?>()
                    for (item in effects) {
                        if (!excluded.contains((item as CheckableArEffect).arEffect.name)) {
                            filtered.add(item)
                        }
                    }
                    val sorted = filtered.sortedWith(SelectorComparator(selector, 1))
                    for (effect in sorted) {
                        result.add((effect as CheckableArEffect).arEffect.name)
                    }
                }
                // The ActionHandler gets the name list built here, which is still empty when the
                // source had no value.
                names.addSource(source, ObserverAdapter(5, ActionHandler(names, effectNames, 7)))
                E_2.a(vm.effectNames).n(viewLifecycleOwner, EffectsListObserver(binding, cancelError, 1))
            }
        } else {
            // Both branches observe on viewLifecycleOwner, so the observer is removed when the
            // view is destroyed.
            E_2.a(viewModel.maskEffects).n(viewLifecycleOwner, EffectsListObserver(binding, cancelError, 0))
        }
        binding.cameraOverlayView.K(cancelError)
    }

    /**
     * All three dialog actions are default no-op factories, so the alert's buttons only close it.
     */
    fun showAlert(bundle: CameraResetDialogArgs) {
        val alertHelper = viewModel.alertHelper
        val reference = WeakReference(context)
        val fragmentManager = childFragmentManager
        val first = DefaultValueFactory(6)
        val second = DefaultValueFactory(6)
        val third = DefaultValueFactory(6)
        alertHelper.show(reference, fragmentManager, bundle, first, second, third)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the onCreate gallery setup: effects, capture mode, zoom, mute, speed and duration
        // go back to the saved values.
        if (getSessionType() == SessionType.GALLERY_SESSION) {
            val vm = viewModel
            val effectHandler = vm.cameraController
            Log.d("CameraAREffectHandler", "Restore effects")
            val sdk = effectHandler.sdkProvider.get()
            // The saved effect becomes pending again, and the saved mask and background are
            // restored before listeners are told the effects changed.
            sdk.pendingEffect = sdk.savedEffect
            effectHandler.restoreMaskEffect(effectHandler.savedMaskEffect)
            effectHandler.restoreBackgroundEffect(effectHandler.savedBackground)
            effectHandler.defaultEffect = CheckableArEffect(effectHandler.savedMaskEffect, true).arEffect
            effectHandler.notifyEffectsChanged()
            effectHandler.refreshEffects()
            vm.selectedCaptureMode.value = OneShot(vm.captureMode)
            cameraZoom = vm.savedZoom
            vm.cameraHolder.getCamera().a(vm.savedZoom)
            vm.mutedState.value = vm.savedMuted
            vm.recordingSpeed.value = vm.savedSpeed
            // savedDurationIndex was checked against the list in onCreate, so this lookup matches
            // the duration chosen before the gallery session.
            val savedDuration = (vm.config.videoDurations[vm.savedDurationIndex] as Number).toLong()
            vm.config.maxRecordedTotalVideoDurationMs = savedDuration
            vm.durationLimiter.setLimit(savedDuration)
            vm.selectedDuration.value = savedDuration
            if (vm.restoreMask) {
                vm.applyMask(vm.savedMask)
            }
        }
        val vm = viewModel
        // The shared teardown below runs for every session type.
        vm.recordedMs.value = 0
        vm.musicPlayer.release()
        val sdk = vm.cameraHolder.getCamera()
        Log.d("CameraSdkManager", "releaseSurface")
        // The surface callback registered in onViewCreated is removed, so the SDK no longer hears
        // about this holder.
        sdk.surfaceHolder?.removeCallback(sdk.surfaceCallback)
        // While q is set, surfaceDestroyed is called by hand so the SDK releases the surface now.
        if (sdk.q != null) {
            sdk.surfaceCallback.surfaceDestroyed(sdk.surfaceHolder)
        }
        sdk.surfaceHolder = null
        sdk.o = null
        // The observer was added with observeForever in onViewCreated, which is not
        // lifecycle-aware, so it has to be removed here.
        vm.recorderState.removeObserver(vm.recorderStateObserver)
        vm.cameraController.effectListener = null
        // The overlay view is taken out of the root before the view hierarchy goes away.
        binding.cameraRootView.removeView(binding.cameraOverlayView)
    }

    fun setWeathermanOverlayVisible(show: Boolean) {
        val overlayView = binding.weathermanOverlayView
        overlayView.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onDetach() {
        super.onDetach()
        actionCallback = null
        galleryResultHandler = null
    }

    override fun onPause() {
        val binding = binding
        // The provided overlay is removed here and added back in onResume. If the provider returns
        // the same view each time, this keeps it free of a parent, because ViewGroup.addView
        // throws for a child that already has one.
        binding.cameraRootView.removeView(overlayViewProvider.provide(requireContext()))
        super.onPause()
        Log.d("CameraFragment", "onPause")
        binding.cameraSurfaceView.visibility = View.GONE
        binding.cameraOverlayView.visibility = View.GONE
        val vm = viewModel
        val sdk = vm.cameraHolder.getCamera()
        // Message 6 goes to the render handler only when one exists, and then playback is paused
        // and the camera marked inactive.
        val handler = sdk.getRenderHandler()
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(6))
        }
        sdk.cameraConfig.playbackPause()
        sdk.b = false
        vm.isCameraActive.value = false
        val tabEvent = viewModel.selectedCaptureMode.value
        // Only when the selected capture mode is RecordMode.back does pausing also run
        // processInnerEvent.
        if ((if (tabEvent != null) tabEvent.value as CaptureMode else null) == RecordMode.back) {
            viewModel.processInnerEvent()
        }
    }

    override fun onResume() {
        val binding = binding
        // Added before super.onResume, mirroring onPause, which removes it before super.onPause.
        binding.cameraRootView.addView(overlayViewProvider.provide(requireContext()))
        super.onResume()
        Log.d("CameraFragment", "onResume")
        val vm = viewModel
        vm.isGallerySession = getSessionType() == SessionType.GALLERY_SESSION
        run {
            // A requested preview starts loading only when media permission is held. Without it
            // the state is still RequestedState, so the LoadingState check below fails and nothing
            // starts.
            if (viewModel.galleryPreviewState.value is RequestedState) {
                val vm1 = viewModel
                if (vm1.mediaPermissionChecker.hasPermission(y0())) {
                    viewModel.startPreviewLoading()
                    return@run
                }
            }
            // A load that was under way is started again on the IO dispatcher with no range.
            if (viewModel.galleryPreviewState.value is LoadingState) {
                val vm1 = viewModel
                val imageLoader = getImageLoader()
                vm1.viewModelScope.launch(
                    AppDispatchers.provider.io,
                    block = PreviewLoadingTask(null, vm1, null, imageLoader, 10),
                )
            }
        }
        val activity = requireActivity()
        val permissions = UiUtils.cameraPermissions
        // With camera permission, the camera starts at once. Otherwise the activity shows its
        // rationale dialog, or asks for the permission through its launcher B0.
        if (UiUtils.hasPermissions(activity, permissions)) {
            onCameraPermissionResult(true)
        } else {
            val creationActivity = requireActivity() as VideoCreationActivity
            if (UiUtils.shouldShowRationale(creationActivity, permissions)) {
                val fragmentManager = creationActivity.supportFragmentManager
                val title = creationActivity.getString(2131952319)
                val message = creationActivity.getString(2131952320)
                D_2.c(fragmentManager, title, message, CreationActivityAction(creationActivity, 10), null, 20)
            } else {
                creationActivity.B0.launch(permissions, null)
            }
        }
        // The surface and overlay hidden in onPause are shown again whether or not permission has
        // been granted yet.
        binding.cameraSurfaceView.visibility = View.VISIBLE
        binding.cameraOverlayView.visibility = View.VISIBLE
        val vm1 = viewModel
        // A mask that was active is resumed after the views become visible.
        if (vm1.hasActiveMask()) {
            vm1.cameraController.resumeMask()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("CameraFragment", "onViewCreated")
        // Must run before the overlay is set up, because setTimeLineMode below reads this field.
        timeLineMode = TimeLineMode(viewModel.getMaxRecordingDuration())
        val binding = binding

        val vm = viewModel
        val surfaceView = binding.cameraSurfaceView
        var pipSource: PipSource? = getPipSource()
        val reference = WeakReference(this)
        // The SurfaceHolderCallback tells the view model about surface changes. The SDK's own
        // callback is added as well, so both get the same events.
        surfaceView.holder.addCallback(SurfaceHolderCallback(vm, 1))
        val sdk = vm.cameraHolder.getCamera()
        val holder = surfaceView.holder
        // The holder and sdk.surfaceCallback registered here are removed in onDestroyView.
        sdk.surfaceHolder = holder
        holder.addCallback(sdk.surfaceCallback)
        val surface = surfaceView.holder.surface
        sdk.surface = surface
        // The SDK takes its sizes from the effect player config before any render messages are
        // sent.
        sdk.sizeProvider = vm.effectPlayerConfig.config
        val cameraParams = vm.config.cameraFpsMode
        sdk.facingMode = cameraParams
        // The FPS mode is also sent to the render handler as message 15, but only when that
        // handler already exists.
        val handler = sdk.getRenderHandler()
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(15, cameraParams))
        }
        // Recording output goes to the view model's listener and callback. onDestroyView clears
        // the callback through sdk.o.
        sdk.outputSink = vm.getRecordingListener()
        sdk.o = vm.recordingCallback
        // A null facing value starts the back camera.
        val facing = vm.cameraFacing.value
        sdk.setCameraFacing(facing ?: CameraFacing.BACK)
        // Without a prepared video, empty PiP parameters are used. They are stored on the SDK and
        // sent as message 21 to the render callbacks.
        val sourceParams = vm.preparedVideoDuration?.video ?: PictureInPictureSourceParams.EMPTY
        sdk.effectParams = sourceParams
        val renderHandler = sdk.getRenderCallbacks()
        if (renderHandler != null) {
            val renderMessages = renderHandler as Handler
            renderMessages.sendMessage(renderMessages.obtainMessage(21, sourceParams))
        }
        // The setup task runs on the IO dispatcher in the view model's scope, so it is not tied to
        // this view.
        vm.viewModelScope.launch(AppDispatchers.provider.io, block = CameraViewModelTask(5, null, vm))
        vm.recorderState.observeForever(vm.recorderStateObserver)
        // With a prepared duration, the source is replaced by one named camera_pip that keeps the
        // old visibility. Without one, the stored source is passed back unchanged.
        if (vm.hasPreparedDuration()) {
            pipSource = if (pipSource != null) PipSource("camera_pip", pipSource.isVisible) else null
        }
        vm.setPipSource(pipSource)
        // The flag is cleared before the task is launched, so recreating the view does not start
        // the mask again.
        if (vm.shouldAutoStartMask) {
            vm.shouldAutoStartMask = false
            vm.viewModelScope.launch(block = SuspendTaskLambda(vm, null, 25))
        }
        vm.galleryLauncher.dispose(reference)

        val overlay = binding.cameraOverlayView
        // The overlay is prepared before the feature flags below are copied from the config.
        viewModel.prepareOverlay()
        val panel = overlay.viewHolder
        overlay.timerEnabled = viewModel.config.isTimerEnabled
        overlay.L = viewModel.config.supportsMuteMic
        overlay.M = viewModel.hasPreparedDuration()
        overlay.Q = viewModel.config.quickSubmit
        overlay.g1 = viewModel.config.supportsGallery
        val vm1 = viewModel
        // External music is offered only when the config allows it and no prepared duration
        // exists.
        overlay.h1 = vm1.config.supportsExternalMusic && !vm1.hasPreparedDuration()
        overlay.speedAvailable = viewModel.config.supportsSpeedRecording
        val vm3 = viewModel
        val sessionType = getSessionType()
        // Face detection is turned off for gallery sessions even when the device supports it.
        overlay.j0 = vm3.config.faceDetectionEnabled && vm3.isFaceDetectionSupported() &&
            sessionType != SessionType.GALLERY_SESSION
        overlay.k0 = viewModel.config.arCloudEnabled
        // One ClickActionHandler from Koin throttles all the bindThrottledClick buttons below, so
        // their taps share one throttle.
        val clickActionHandler: ClickActionHandler = get()
        overlay.l1 = clickActionHandler

        val flipCameraButton = panel.flipCameraButton
        val pipButton = panel.pipButton
        val musicButton = overlay.getCurrentAudioButton()
        val galleryButton = panel.btnGallery
        val modeTabs = panel.modeTabs
        bindThrottledClick(flipCameraButton, clickActionHandler, CameraActionHandler2(this, 3))
        bindThrottledClick(panel.btnFlash, clickActionHandler, CameraEventReceiver(this, 12))
        bindThrottledClick(panel.pipLayoutButton, clickActionHandler, CameraActionHandler2(this, 10))
        bindThrottledClick(overlay.s(), clickActionHandler, CameraActionHandler2(this, 14))
        bindThrottledClick(panel.btnBeauty, clickActionHandler, CameraEventReceiver(this, 15))
        // The filter button's state follows the weatherman (OverlayStateHandler case 2): it opens the weatherman's picker.
        bindThrottledClick(panel.btnFilter, clickActionHandler, CameraActionHandler2(this, 17))
        bindThrottledClick(panel.btnTimer, clickActionHandler, CameraEventReceiver(this, 17))
        // The speed and PiP buttons use CameraActionHandler3, which also gets the panel.
        bindThrottledClick(panel.btnSpeed, clickActionHandler, CameraActionHandler3(this, panel, 1))
        bindThrottledClick(panel.maskButton, clickActionHandler, CameraActionHandler2(this, 18))
        bindThrottledClick(panel.aspectButton, clickActionHandler, CameraActionHandler2(this, 19))
        // The close button uses a plain click listener, not the shared throttle.
        panel.btnClose.setOnClickListener(FragmentClickListener(this, 11))
        bindThrottledClick(panel.btnUndo, clickActionHandler, ActionHandler(this, overlay, 6))

        // The tooltip of each mode tab is cleared.
        for (i in 0 until modeTabs.tabCount) {
            val tab = modeTabs.getTabAt(i)
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null)
            }
        }
        val tabListener = CameraEventReceiver(this, 5)
        // Old listeners are cleared before this one is added, so a recreated view does not react
        // to a tab selection twice.
        modeTabs.clearOnTabSelectedListeners()
        modeTabs.addOnTabSelectedListener(TabSelectionListener(tabListener, 0))
        val tabEvent = viewModel.selectedCaptureMode.value
        // Tab 1 is selected for RecordMode.front and tab 0 for anything else, including no value.
        val selectedTab = modeTabs.getTabAt(
            if ((if (tabEvent != null) tabEvent.value as CaptureMode else null) == RecordMode.front) 1 else 0
        )
        selectedTab?.select()

        bindThrottledClick(panel.nextButton, clickActionHandler, CameraActionHandler2(this, 6))
        bindThrottledClick(galleryButton, clickActionHandler, CameraActionHandler2(this, 8))
        // A gallery session hides the music button and the audio container and swaps the gallery
        // button icon. The bindings below still run for the hidden button.
        if (getSessionType() == SessionType.GALLERY_SESSION) {
            musicButton.visibility = View.GONE
            Log.d("CameraOverlayView", "hideAudioContainer")
            overlay.h1 = false
            overlay.t(false)
            panel.btnGallery.setIconResource(2131231231)
        }
        bindThrottledClick(musicButton, clickActionHandler, CameraActionHandler2(this, 14))
        bindThrottledClick(panel.audioClearButton, clickActionHandler, CameraActionHandler2(this, 15))
        bindThrottledClick(panel.settingsButton, clickActionHandler, CameraActionHandler2(this, 10))
        bindThrottledClick(pipButton, clickActionHandler, CameraActionHandler3(this, panel, 0))
        bindThrottledClick(panel.greenScreenButton, clickActionHandler, CameraActionHandler2(this, 16))
        // The photo button's icon follows the muted state (CameraOverlayUpdater 5), which case 13 toggles.
        bindThrottledClick(panel.btnPhotoCapture, clickActionHandler, CameraActionHandler2(this, 13))
        val durationPanel = panel.durationPanel
        // The duration button and the panel's collapse button drive the same panel, with modes 0
        // and 1.
        bindThrottledClick(panel.durationButton, clickActionHandler, PanelToggleAction(durationPanel, 0))
        bindThrottledClick(durationPanel.collapseButton, clickActionHandler, PanelToggleAction(durationPanel, 1))

        // The overlay gets the same countdown type that updateTimerDisplay switches on.
        overlay.R0 = viewModel.config.remainingTimeCountdownType

        // The record button is cached in the Koin-provided controller, so it is built once and
        // reused when the view is created again.
        val recordingAnimationProvider: ThumbnailController = get()
        overlay.O0 = recordingAnimationProvider
        val context = overlay.context
        var recordButton = recordingAnimationProvider.thumbnailView
        if (recordButton == null) {
            val themedContext = ContextThemeWrapper(context, M_2.d(context, 2130970135))
            recordButton = AnimatedImageFrame(themedContext, null, 0)
            recordButton.isFocusable = true
            recordButton.isClickable = true
            // The styled attributes give the button's size at index 1 and its icon at index 0,
            // with a default icon. The array is recycled after reading.
            val array = themedContext.obtainStyledAttributes(null, R.styleable.RecordButtonView)
            val size = array.getDimensionPixelSize(1, 0)
            recordButton.layoutParams = ViewGroup.LayoutParams(size, size)
            val resourceId = array.getResourceId(0, 2131231279)
            array.recycle()
            val progressView = AppCompatImageView(themedContext, null)
            // The view is centred inside the button.
            val progressParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            progressParams.gravity = Gravity.CENTER
            progressView.layoutParams = progressParams
            progressView.setImageResource(2131231480)
            recordButton.imageView = progressView
            val iconView = AppCompatImageView(themedContext, null)
            val iconParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            iconParams.gravity = Gravity.CENTER
            iconView.layoutParams = iconParams
            iconView.setImageResource(resourceId)
            // The icon is added before the progress view, so the progress view is drawn over it.
            recordButton.addView(iconView)
            recordButton.addView(progressView)
            recordingAnimationProvider.thumbnailView = recordButton
        }
        recordButton.setOnTouchListener(ViewTouchHandler(overlay, 5))
        // The container is cleared before the button is added, so it holds only one record button.
        panel.recordButtonContainer.removeAllViews()
        panel.recordButtonContainer.addView(recordButton)
        // The controller's actions call back into this overlay, so they are set again each time
        // the view is created.
        recordingAnimationProvider.primaryAction = OverlayAnimationCallback(overlay, 0)
        recordingAnimationProvider.resultCallback = ActionHandler(recordingAnimationProvider, overlay, 11)
        recordingAnimationProvider.secondaryAction = OverlayAnimationCallback(overlay, 1)

        // The countdown view is cached the same way: it is created with a themed context and
        // centered size only when the provider has none.
        val timerAnimationProvider: EffectHolder = get()
        overlay.P0 = timerAnimationProvider
        val timerContext = overlay.context
        var timerView = timerAnimationProvider.effect
        if (timerView == null) {
            val themedContext = ContextThemeWrapper(timerContext, UiUtils.resolveStyle(timerContext, 2130968880))
            timerView = CountdownView(themedContext)
            val size = timerContext.resources.getDimensionPixelSize(2131165295)
            val params = FrameLayout.LayoutParams(size, size)
            params.gravity = Gravity.CENTER
            timerView.layoutParams = params
            timerAnimationProvider.effect = timerView
        }
        panel.timerContainer.addView(timerView)

        val timerUpdateProvider: TimerUpdateProvider = get()
        overlay.Q0 = timerUpdateProvider
        val timerStateProvider = viewModel.timerStateProvider
        // The first of the provider's timer states seeds timerState. With no states, timerState is
        // left unchanged.
        val firstState = timerStateProvider.states.firstOrNull()
        if (firstState != null) {
            viewModel.timerState.value = firstState
        }

        // The overlay and its effects adapter share one image loader.
        val imageLoader = getImageLoader()
        overlay.d1 = imageLoader
        overlay.effectsAdapter.imageLoader = imageLoader
        // both formatters are resolved here, only the timeline one is handed to the overlay
        galleryDurationFormatter
        overlay.e1 = cameraTimelineDurationFormatter
        overlay.setTimeLineMode(timeLineMode)
        val label = overlay.context.getString(2131951890)
        galleryButton.setTitleText(label)
        // Must be set before addRecordToTimeline runs, because that method reads the minimum
        // duration through N0.
        overlay.N0 = overlayHost
        overlay.effectsListener = DelegateAdapter(this)

        val vm5 = viewModel
        // The PiP settings dialog opens once on start: showPipSettingsOnStart is cleared before it
        // opens. That happens only with a prepared duration and a config asking for it.
        val pipConfig = effectStateProvider.value as PipConfig?
        if (vm5.hasPreparedDuration() && pipConfig != null && pipConfig.openPipSettings && vm5.showPipSettingsOnStart) {
            vm5.showPipSettingsOnStart = false
            openPipSettingsDialog()
        }
        binding.cameraOverlayView.effectsAdapter.listener = overlayActionCallback

        // Every observer here is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again in the next onViewCreated.
        viewModel.recordingEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 5))
        viewModel.submitEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 6))
        viewModel.errorMessages.observe(viewLifecycleOwner, ErrorMessageObserver(0, binding, this))
        viewModel.effectsPanelState.observe(
            viewLifecycleOwner,
            ObserverAdapter(24, CameraEventReceiver(this, 0)),
        )
        viewModel.warningMessages.observe(viewLifecycleOwner, ErrorMessageObserver(1, binding, this))
        viewModel.galleryEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 7))
        viewModel.overlayHints.observe(viewLifecycleOwner, CameraEventObserver(binding, 1))
        viewModel.musicEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 8))
        E_2.a(viewModel.flashState).n(viewLifecycleOwner, CameraOverlayUpdater(binding, 6))
        E_2.a(viewModel.selectedDuration).n(viewLifecycleOwner, OverlayStateHandler(binding, this))
        E_2.a(viewModel.zoomState).n(viewLifecycleOwner, CameraOverlayUpdater(binding, 7))
        E_2.a(viewModel.aspectState).n(viewLifecycleOwner, CameraOverlayUpdater(binding, 8))
        E_2.a(viewModel.previewSize).n(viewLifecycleOwner, CameraOverlayUpdater(binding, 9))
        E_2.a(viewModel.sliderState).n(viewLifecycleOwner, CameraOverlayUpdater(binding, 10))
        // The recordedMs value that setRecordButtonEnabled reads is observed here too.
        // onDestroyView resets it to 0.
        E_2.a(viewModel.recordedMs).n(viewLifecycleOwner, OverlayStateHandler(0, binding, this))
        viewModel.selectedCaptureMode.observe(viewLifecycleOwner, CameraEventObserver(binding, 2))
        E_2.a(viewModel.galleryPreviewState).n(viewLifecycleOwner, OverlayStateHandler(1, binding, this))
        E_2.a(viewModel.permissionRequests).n(viewLifecycleOwner, CameraEventReceiver(this, 1))
        viewModel.countdownState.observe(viewLifecycleOwner, CameraEventObserver(binding, 3))
        viewModel.recordingActive.observe(viewLifecycleOwner, CameraStateObserver(this, 4))
        viewModel.controlsVisibility.observe(viewLifecycleOwner, CameraEventObserver(binding, 0))
        viewModel.alertRequests.observe(
            viewLifecycleOwner,
            ObserverAdapter(24, CameraEventReceiver(this, 4)),
        )
        val binding1 = this.binding
        E_2.a(viewModel.recordingProgress).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 0))
        E_2.a(viewModel.arEffectsState).n(viewLifecycleOwner, OverlayStateHandler(2, binding1, this))
        E_2.a(viewModel.processingState).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 1))
        // Changes to requestState reach the overlay here. handleBackNavigation checks the same
        // value to dismiss a pending request.
        E_2.a(viewModel.requestState).n(viewLifecycleOwner, OverlayStateHandler(3, binding1, this))
        viewModel.effectAppliedEvent.observe(viewLifecycleOwner, CameraStateObserver(this, 0))
        viewModel.timelineEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 1))
        viewModel.dialogEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 2))
        viewModel.resetEvents.observe(viewLifecycleOwner, CameraStateObserver(this, 3))
        E_2.a(viewModel.cameraFacing).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 2))
        E_2.a(viewModel.recordingSpeed).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 3))
        E_2.a(viewModel.torchEnabled).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 4))
        E_2.a(viewModel.mutedState).n(viewLifecycleOwner, CameraOverlayUpdater(binding1, 5))

        when (getSessionType()) {
            SessionType.RESTORED_SESSION -> {
                // A restored session sends its saved audio track through onItemClicked, so
                // readability and validation are checked again and a null extra clears the track.
                onItemClicked(requireArguments().getParcelable<ItemClickEvent>("EXTRA_AUDIO_TRACK_DATA"))
            }

            SessionType.GALLERY_SESSION, SessionType.NEW_SESSION -> {}
        }

        // The speed picker shows the view model's current speed.
        val speedOption = PlaybackSpeedOption.fromSpeed(viewModel.getSpeed())
        binding.cameraOverlayView.viewHolder.speedPicker.selectByTag(speedOption)
        // Gestures on the preview go to gestureCallback, and setTimelinePaused turns them on and
        // off.
        binding.cameraOverlayView.viewHolder.gesturesView.callback = gestureCallback
        viewModel.isCameraActive.observe(
            viewLifecycleOwner,
            ObserverAdapter(24, CameraActionHandler2(this, 11)),
        )
        viewModel.backgroundColor.observe(
            viewLifecycleOwner,
            ObserverAdapter(24, CameraActionHandler2(this, 20)),
        )
        viewModel.pickedTrack.observe(viewLifecycleOwner, ObserverAdapter(24, CameraActionHandler2(this, 0)))
        viewModel.galleryResourcesList.observe(viewLifecycleOwner, ObserverAdapter(24, CameraActionHandler2(this, 1)))
        // Each updated background item replaces its matching resource in the view model's gallery
        // resources.
        viewModel.backgroundItemUpdated.observe(viewLifecycleOwner) { viewModel.galleryResources.update(it.resource) }
        viewModel.weathermanHint.observe(viewLifecycleOwner, ObserverAdapter(24, CameraActionHandler2(this, 4)))
        // The host activity is told through c0 once the view setup is complete.
        val callback = actionCallback
        if (callback != null) {
            (callback as VideoCreationActivity).c0()
        }
        // The weatherman overlay gets its own gesture callback instance, separate from the
        // preview's.
        binding.weathermanOverlayView.binding = weathermanGestureCallback
    }
}
