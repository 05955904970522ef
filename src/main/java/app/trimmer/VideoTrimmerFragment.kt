/*
 * Runs the video trimmer screen. When its view is created it reads the clip list from its
 * arguments and, only on first creation, seeds the view model's timeline, transitions, thumbnails
 * and aspect. It then wires the timeline, buttons, recycler lists and player surface, and observes
 * the view model's live data and flows for as long as the view lives. User actions such as volume
 * changes, picking more media, cancelling and confirming are forwarded to the view model or the
 * host. The host is looked up in onAttach and dropped in onDetach. The player, thumbnail loaders
 * and list adapters are released in onDestroyView, so a recreated view attaches a fresh surface
 * while the view model's isSeeking flag stops the one-time setup from running again.
 */
package app.trimmer

import com.fenriro.sdk.veui.R
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.garnerex.LambdaDispatcher
import app.garnerex.MultiTypeAdapter
import app.garnerex.ProviderFactory
import app.binding.layouts.TrimmerBinding
import app.camera.config2.MediaType as SourceMediaType
import app.captions.ObserverAdapter
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import app.media2.ThumbRange as SurfaceSettings
import app.core3.EffectRequestType
import app.dialog.BaseFragment
import app.dialog.ContentEvent
import app.dialog.IntentRequestEvent
import app.dialog.VisibilityListener
import app.editor.dialogs.showConfirmDialog
import app.editor.effects.ConfirmDialogType
import app.editor.timeline.RangeDragCallback
import app.editor.timeline.TrimmerControlsListener
import app.editor.utils.RangeListUtils
import app.editor4.SelectionMode
import app.editor4.VideoPlaylist
import app.media6.MediaType
import app.mediapicker.MediaRequestFlags
import app.timeline.TrimmerTimelineCallback
import app.transition.EmptyTransitionProvider
import app.transition.TransitionData
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.BackPressCallback
import editor.model.VideoRecordRange as VideoRange
import editor.model.VideoRangeList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Receives callbacks from volume dialogs, playback controls and visibility changes through the
 * listener methods it overrides below, and sends each one to the view model.
 */
class VideoTrimmerFragment : BaseFragment(R.layout.trimmer), VisibilityListener, PlaybackListener {

    /**
     * Set in onAttach from the parent fragment or, failing that, the host context, and null if
     * neither implements TrimmerBridge. It is cleared in onDetach, so any use must tolerate null.
     */
    @JvmField var actionCallback: TrimmerBridge? = null
    /**
     * True when the theme's trimmerPlayButtonEnabled attribute resolves to non-zero data; written
     * in onViewCreated before the play button's visibility is decided.
     */
    private var themeAttrEnabled: Boolean = false
    @JvmField var galleryResultHandler: OnGalleryResultHandler? = null

    val binding by x5.b(this, TrimmerBinding::bind)

    /**
     * Created on first access. The lazy uses no locking, so it is read only from main-thread
     * lifecycle and UI callbacks.
     */
    val viewModel: VideoTrimmerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProviderFactory(this, LambdaDispatcher(this, 16), 18) as () -> VideoTrimmerViewModel
    )
    /**
     * Passed along with the surface holder on every attachSurface call, both in onViewCreated and
     * in onDismissed.
     */
    private val surfaceSettings: SurfaceSettings by lazy(LazyThreadSafetyMode.NONE, TrimmerLazyProvider(this, 5) as () -> SurfaceSettings)
    /**
     * Editing on the timeline is allowed only when this is true and the config also supports
     * trimming recorded video.
     */
    private val timelineEditingEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE, TrimmerLazyProvider(this, 6) as () -> Boolean)
    /**
     * Used during first setup only when the session was not restored; if it is null, the aspect
     * repository's configured default is used instead.
     */
    private val initialAspect: AspectSettings? by lazy(LazyThreadSafetyMode.NONE, TrimmerLazyProvider(this, 7) as () -> AspectSettings?)

    /**
     * These adapters are fields, so they outlive the view. onDestroyView detaches them from their
     * RecyclerViews and onViewCreated attaches them again.
     */
    @JvmField val topAdapter = MultiTypeAdapter(TrimmerEventHandler(this, 18))
    @JvmField val middleAdapter = MultiTypeAdapter(TrimmerEventHandler(this, 19), 0.toByte())
    @JvmField val bottomAdapter = TrackListAdapter(TrimmerEventHandler(this, 20))

    /**
     * Registered in onAttach with this fragment as its lifecycle owner, so the dispatcher enables
     * it only while the fragment is started and drops it when the fragment is destroyed.
     */
    @JvmField val backPressedCallback = BackPressCallback(this, 14)

    private val controlsListener = TrimmerControlsListener(this, 7)

    @JvmField val timelineCallback = TrimmerTimelineCallback(this)

    /**
     * Observes dialogLive. bindTrimFlow removes it while the confirm dialog is open, and
     * observeTrimResult adds it back.
     */
    val trimStateObserver: TrimmerResultObserver by lazy(LazyThreadSafetyMode.NONE, TrimmerLazyProvider(this, 0) as () -> TrimmerResultObserver)
    val sharedViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProviderFactory(this, TrimmerLazyProvider(this, 1), 17)
    )
    /**
     * Adapter of the horizontal ranges list, whose items can be reordered by dragging through the
     * ItemTouchHelper set up in onViewCreated.
     */
    val rangeAdapter: ClipAdapter by lazy(LazyThreadSafetyMode.NONE, TrimmerLazyProvider(this, 2) as () -> ClipAdapter)

    private val dragCallback = RangeDragCallback(this, 7)

    /**
     * Volumes arrive as percentages and are divided by 100, so 75 becomes 0.75f. The gallery value
     * goes both to the player and to volumeState.baseScaleX, while the primary value goes through
     * applyVolume. If both values are null, nothing is called.
     */
    override fun onVolumesApplied(gallery: Int?, primaryVolume: Int?) {
        with(viewModel) {
            // Computed once so that handleVolumeChanges(true) and handleVolumeChanges(false) are
            // either both called or both skipped, bracketing the volume updates.
            val hasChanges = gallery != null || primaryVolume != null
            if (hasChanges) {
                handleVolumeChanges(true)
            }
            gallery?.let {
                val normalizedVolume = it / 100.0f
                player?.setVolume(normalizedVolume)
                volumeState.baseScaleX = normalizedVolume
            }
            primaryVolume?.let {
                applyVolume(it / 100.0f)
            }
            if (hasChanges) {
                handleVolumeChanges(false)
            }
        }
    }

    override fun onCanceled() {
        val viewModel = viewModel
        // Runs on the Default dispatcher in viewModelScope, so the work is not tied to the view
        // and stays off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.Default, block = SaveTrimmerSession(null, viewModel, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Same conversion as the gallery branch of onVolumesApplied, for example 40 becomes 0.4f, but
     * without the handleVolumeChanges bracket.
     */
    override fun onPrimaryVolumeChanged(storyline: Int) {
        val linearVolume = storyline / 100.0f
        with(viewModel) {
            player?.setVolume(linearVolume)
            volumeState.baseScaleX = linearVolume
        }
    }

    fun getScreenTag(): String = "trimmer"

    /** The trimmer state the screen showed before its view was made again (applyScreenSettings). */
    private fun getScreenSettings(): TrimmerState? = viewModel.trimmerStateLive.value

    /**
     * Only a confirmed change opens the gallery; false is ignored.
     */
    override fun onVisibilityChanged(confirmed: Boolean) {
        if (confirmed) {
            openGallery()
        }
    }

    override fun getViewsFlow(): Sequence<View> = sequenceOf<View>(binding.trimmerRoot)

    /**
     * The surface view is hidden while its holder is handed to attachSurface again, and shown once
     * that returns.
     */
    override fun onDismissed() {
        with(binding) {
            playerSurfaceView.visibility = View.GONE
            viewModel.attachSurface(playerSurfaceView.holder, surfaceSettings)
            playerSurfaceView.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list closes the trimmer through the host and changes nothing. Otherwise the new
     * ranges are inserted right after the selected clip, and the playlist, record range,
     * thumbnails and aspect are refreshed.
     */
    fun addVideoRanges(ranges: List<VideoRange>) {
        if (ranges.isEmpty()) {
            actionCallback?.let {
                (it as VideoCreationActivity).closeTrimmer()
            }
            return
        }
        val viewModel = viewModel
        val onApplied = TrimmerLazyProvider(this, 3)
        val updatedRanges = viewModel.timeline().toMutableList()
        // Clamps an out-of-range selection to the last clip. With 3 clips and selectedIndex 5, it
        // becomes 2 and the ranges go in at index 3, which is the end. With no clips and
        // selectedIndex 0, it becomes -1 and the ranges go in at index 0.
        if (updatedRanges.size <= viewModel.selectedIndex) {
            viewModel.selectedIndex = updatedRanges.size - 1
        }
        updatedRanges.addAll(viewModel.selectedIndex + 1, ranges)
        val newRanges = updatedRanges.toList()
        val firstAdded = ranges.firstOrNull()
        // The playlist position is the index that indexOfRange reports for the first added clip's
        // mediaId, plus one.
        val position = if (firstAdded != null) {
            VideoTrimmerViewModel.indexOfRange(newRanges, firstAdded.mediaId) + 1L
        } else {
            -1L
        }
        // Transitions are recomputed for the whole new list, because inserting clips changes which
        // clips are neighbours.
        viewModel.timelineLive.value = VideoPlaylist(newRanges, viewModel.computeTransitions(newRanges), position)
        viewModel.recordRangeLive.value = ranges.firstOrNull()
        viewModel.updateTimelineRange()
        viewModel.launchThumbsUpdate()
        viewModel.refreshRecordThumbs()
        viewModel.applyDefaultAspect()

        // Waits for the playhead to change, giving up after a timeout
        val playheadLive = viewModel.playheadLive
        // The current value is captured before observeForever, which delivers the current value at
        // once, so that the observer can tell a real change from that first delivery.
        val initialValue = playheadLive.value
        // A single flag shared by the observer and the timeout runnable, both of which also
        // receive the same observer, live data and onApplied.
        val isHandled = Ref.BooleanRef()
        val observer = ValueChangeObserver(initialValue, isHandled, playheadLive, onApplied)
        playheadLive.observeForever(observer)
        // The timeout runs on the main looper 500 ms after the ranges are added.
        Handler(Looper.getMainLooper()).postDelayed(
            ObserverTimeoutRunnable(isHandled, playheadLive, observer, onApplied, 0),
            500L
        )
    }

    /**
     * Bound to the view's lifecycle, so the observer is removed when the view is destroyed. It is
     * called from onViewCreated and as both dialog callbacks in bindTrimFlow.
     */
    fun observeTrimResult() {
        viewModel.dialogLive.observe(viewLifecycleOwner, trimStateObserver)
    }

    fun openGallery() {
        val viewModel = viewModel
        val context = requireContext()
        val config = viewModel.config
        // Counts how many more items may be picked. With maxMediaSources 10 and 3 videos on the
        // timeline, 7 remain; a null timeline counts as 0.
        val remainingSlots = config.maxMediaSources - (viewModel.playerTimelineLive.value?.videos?.size ?: 0)

        // Built from the two config flags, so it holds video, image, both, or nothing.
        val mediaTypes = ArrayList<MediaType>()
        if (config.gallerySupportsVideo) {
            mediaTypes.add(MediaType.Video)
        }
        if (config.gallerySupportsImage) {
            mediaTypes.add(MediaType.Image)
        }
        val requestType = EffectRequestType.ADD_TO_TRIMMER
        val requestBundle = MediaRequestFlags.buildMediaRequestBundle(
            mode = requestType,
            types = mediaTypes,
            maxCount = remainingSlots,
            supportedFormats = SourceMediaType.VIDEO.getSupportedFormats(),
        )
        when (val event = viewModel.errorMapper.prepare(context, requestBundle)) {
            is IntentRequestEvent -> {
                // The fragment is passed as a weak reference so the pending request does not keep
                // it alive.
                this.viewModel.errorMapper.launch(
                    WeakReference(this),
                    event.intent,
                    TrimmerEventHandler(this, 14)
                )
            }

            is ContentEvent -> {
                // Content that needs no picker screen is reported straight to the gallery handler,
                // with an empty bundle and an empty list.
                galleryResultHandler?.let {
                    (it as VideoCreationActivity).handleGalleryResult(Bundle.EMPTY, requestType, emptyList())
                }
            }

            else -> {
                Log.d("VideoTrimmerFragment", "Cannot open gallery: FeatureProvider result is NULL")
            }
        }
    }

    fun bindTrimFlow(dialogType: ConfirmDialogType) {
        // Detached first so that dialogLive changes while the dialog is open do not reach
        // trimStateObserver. Both dialog outcomes re-add it through observeTrimResult.
        viewModel.dialogLive.removeObserver(trimStateObserver)
        val sessionRepository = viewModel.sessionRepository
        val contextReference = WeakReference(requireContext())
        val fragmentManager = childFragmentManager
        showConfirmDialog(
            sessionRepository,
            contextReference,
            fragmentManager,
            dialogType,
            TrimmerLazyProvider(this, 4),
            ::observeTrimResult,
            ::observeTrimResult
        )
    }

    /**
     * For each host interface, the parent fragment is checked before the host context. When
     * neither matches, an error is logged and the field stays null instead of throwing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = this@VideoTrimmerFragment.parentFragment
        val trimmerBridge: TrimmerBridge? = if (parent is TrimmerBridge) {
            parent
        } else if (this@VideoTrimmerFragment.context is TrimmerBridge) {
            this@VideoTrimmerFragment.context as TrimmerBridge
        } else {
            if (this@VideoTrimmerFragment.context == null) {
                Log.e(VideoTrimmerFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    VideoTrimmerFragment::class.java.simpleName,
                    "Can not get " + TrimmerBridge::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
        this.actionCallback = trimmerBridge

        val parentHandler = this@VideoTrimmerFragment.parentFragment
        var onGalleryResultHandler: OnGalleryResultHandler? = null
        if (parentHandler is OnGalleryResultHandler) {
            onGalleryResultHandler = parentHandler
        } else if (this@VideoTrimmerFragment.context is OnGalleryResultHandler) {
            onGalleryResultHandler = this@VideoTrimmerFragment.context as OnGalleryResultHandler
        } else if (this@VideoTrimmerFragment.context == null) {
            Log.e(VideoTrimmerFragment::class.java.simpleName, "Fragment not attached to host", null)
        } else {
            Log.e(
                VideoTrimmerFragment::class.java.simpleName,
                "Can not get " + OnGalleryResultHandler::class.java.simpleName + " callback",
                null
            )
        }
        this.galleryResultHandler = onGalleryResultHandler

        // Registered with the fragment as owner so that the back callback follows the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, this.backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, and its first access to viewModel creates the view model.
        viewModel.errorMapper.dispose(WeakReference(this@VideoTrimmerFragment))
    }

    /**
     * Forwards the tracking flag to the same handleVolumeChanges call that onVolumesApplied uses.
     */
    override fun onSeekTracking(playbackEnabled: Boolean) {
        viewModel.handleVolumeChanges(playbackEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("VideoTrimmerFragment", "onDestroyView")
        // The surface is detached from the player before the player is handed to
        // playerFactory.release and the field is cleared.
        val holder = binding.playerSurfaceView.holder
        viewModel.player?.detachSurface(holder)
        with(viewModel) {
            // Each loader is released and then nulled, so a later view creation cannot reuse a
            // released instance.
            thumbsLoader?.release()
            thumbsLoader = null
            recordThumbsLoader?.release()
            recordThumbsLoader = null
            cancelDurationCheck(false)
            volumeJob?.cancel()
            player?.let { playerFactory.release(it) }
            player = null
        }
        with(binding) {
            // The adapters are fields that survive view recreation, so clearing them drops each
            // RecyclerView's hold on them.
            topRecyclerView.adapter = null
            middleRecyclerView.adapter = null
            bottomRecyclerView.adapter = null
            rangesRecyclerView.adapter = null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the host references set in onAttach.
        actionCallback = null
        galleryResultHandler = null
    }

    override fun onResume() {
        super.onResume()
        Log.d("VideoTrimmerFragment", "onResume")
    }

    override fun onSecondaryVolumeChanged(progress: Int) {
        val volumeValue = progress / 100.0f
        viewModel.applyVolume(volumeValue)
    }

    override fun onStart() {
        super.onStart()
        val viewModel = this.viewModel
        // Playback is restarted on start only when the trimmer state is an ErrorState; onStop
        // always pauses it.
        if (viewModel.trimmerStateLive.value is ErrorState) {
            viewModel.startPlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("VideoTrimmerFragment", "onStop")
        with(viewModel) {
            // Pauses playback and cancels the pending duration check whenever the fragment leaves
            // the started state.
            pausePlayback()
            cancelDurationCheck(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VideoTrimmerFragment", "onViewCreated")
        val viewModel = viewModel
        // The clip list argument is required; if it is missing, view creation fails with
        // IllegalArgumentException.
        val parcelable: Parcelable = requireArguments().getParcelable("EXTRA_VIDEO_LIST")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        val videoRanges = (parcelable as VideoRangeList).data
        val wasRestored = requireArguments().getBoolean("EXTRA_SESSION_WAS_RESTORED", false)
        var aspect: AspectSettings? = initialAspect
        // Read before the first-time setup runs and applied after it, on every view creation.
        val screenSettings = getScreenSettings()

        // One-time initialization of the timeline state
        if (!viewModel.isSeeking) {
            // A restored session starts with an empty cache; otherwise each range is copied
            // through VideoRange.copy with the arguments shown.
            viewModel.cachedItems =
                if (wasRestored) emptyList() else videoRanges.map { VideoRange.copy(it, null, null, 0L, 0L, null, null, 0f, 18601) }
            var transitions: List<TransitionData> = emptyList()
            if (viewModel.config.supportsTransitions) {
                // The transition names saved with the trimmer's playlist in the session file.
                val editor = viewModel.sessionEditor as app.dispatch6.SessionEditor
                val transitionNames = editor.sessionStorage.deserializeTrimmer(editor.getSessionFile())?.transitions ?: emptyList()
                // One transition for each pair of neighbouring clips, so 4 clips give 3
                // transitions and 1 clip gives none. A saved name is matched against each
                // provider's produced class simpleName; a missing name becomes "" and no match
                // falls back to EmptyTransitionProvider.
                transitions = videoRanges.windowed(2).mapIndexed { index, pair ->
                    val first = pair[0]
                    val second = pair[1]
                    val transitionName = transitionNames.getOrNull(index) ?: ""
                    // Both clips must play for more than 500 ms. For example, 600 ms and 501 ms
                    // qualify, but 500 ms does not.
                    val isTransitionAllowed =
                        first.playbackDurationMs > 500L && second.playbackDurationMs > 500L
                    val provider = viewModel.transitionSettings.transitions.filterIsInstance<TransitionEffectProvider>().firstOrNull {
                        it.provide()?.javaClass?.simpleName == transitionName
                    } ?: EmptyTransitionProvider()
                    TransitionData(first.mediaId, second.mediaId, isTransitionAllowed, provider)
                }
            }
            // The first playlist starts at position -1L, unlike addVideoRanges, which points at
            // the added clip.
            viewModel.timelineLive.value = VideoPlaylist(videoRanges, transitions, -1L)
            viewModel.recordRangeLive.value = videoRanges.firstOrNull()
            if (!wasRestored) {
                viewModel.launchThumbsUpdate()
            }
            if (RangeListUtils.shouldShowToolbar(viewModel.timeline())) {
                viewModel.toolbarItemsLive.value = viewModel.buildToolbarItems(true)
            }
            // A restored session keeps the view model's selected aspect. Otherwise initialAspect
            // is used, falling back to the repository's configured aspect when it is null.
            if (wasRestored) {
                aspect = viewModel.getSelectedAspect()
            } else if (aspect == null) {
                aspect = (viewModel.aspectRepository as com.fenriro.sdk.ve.data.AspectSettingsProvider).aspectConfig.b
            }
            viewModel.selectAspect(aspect)
            viewModel.refreshRecordThumbs()
            viewModel.updateTimelineRange()
            // Set after setup so that recreated views skip the block above and only reapply
            // screenSettings.
            viewModel.isSeeking = true
        }
        viewModel.applyScreenSettings(screenSettings)

        with(binding) {
            timelineContainer.listener = timelineCallback
            val editingEnabled =
                this@VideoTrimmerFragment.viewModel.config.supportsTrimRecordedVideo && timelineEditingEnabled
            timelineContainer.u0 = editingEnabled
            timelineContainer.A(editingEnabled)
            timelineContainer.v(SelectionMode.SINGLE)
            val containerBinding = timelineContainer.binding
            val videoContainer = containerBinding.videoContainer
            videoContainer.applyRotation = true
            // Any pending runnable is removed before posting, so at most one copy is queued.
            val scrollRunnable = videoContainer.layoutRunnable
            videoContainer.removeCallbacks(scrollRunnable)
            videoContainer.post(scrollRunnable)
            timelineContainer.B()
            containerBinding.videoContainer.labelsVisible =
                this@VideoTrimmerFragment.viewModel.config.supportsTransitions

            F_2.g(TrimmerEventHandler(this@VideoTrimmerFragment, 0), playButton)

            trimmerControls.fragmentHolder = controlsListener

            val typedValue = TypedValue()
            trimmerRoot.context.theme.resolveAttribute(R.attr.trimmerPlayButtonEnabled, typedValue, true)
            themeAttrEnabled = typedValue.data != 0
            // The button stays visible only if it was already visible and the theme attribute is
            // non-zero. An unresolved attribute leaves data at 0, which hides the button.
            playButton.visibility = if (playButton.visibility == View.VISIBLE && themeAttrEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            F_2.g(TrimmerEventHandler(this@VideoTrimmerFragment, 8), backButton)

            F_2.g(TrimmerEventHandler(this@VideoTrimmerFragment, 15), cancelTextView)

            F_2.g(TrimmerEventHandler(this@VideoTrimmerFragment, 17), doneTextView)

            topRecyclerView.adapter = topAdapter
            // Removing the item animators makes list updates apply without animation.
            topRecyclerView.itemAnimator = null
            middleRecyclerView.adapter = middleAdapter
            middleRecyclerView.itemAnimator = null
            bottomRecyclerView.adapter = bottomAdapter
            bottomRecyclerView.itemAnimator = null

            rangesRecyclerView.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = rangeAdapter
                // Change animations take no time, while the default animator still animates moves
                // while dragging.
                itemAnimator?.changeDuration = 0L
                // Reordering by drag goes through a RangeDragCallback that wraps the field
                // dragCallback.
                ItemTouchHelper(RangeDragCallback(dragCallback)).attachToRecyclerView(this)
            }

            // The surface is attached only after the lists are wired; it is attached again in
            // onDismissed.
            this@VideoTrimmerFragment.viewModel.attachSurface(playerSurfaceView.holder, surfaceSettings)
        }

        with(this.viewModel) {
            // Every observer here is bound to the view's lifecycle. The two launchWhenStarted
            // collectors are suspended whenever that lifecycle is below STARTED.
            val owner = this@VideoTrimmerFragment.viewLifecycleOwner
            toolbarItemsLive.observe(owner, ObserverAdapter(22, TrimmerEventHandler(this@VideoTrimmerFragment, 1)))
            E_2.a(playerTimelineLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 4))
            recordRangeLive.observe(
                viewLifecycleOwner,
                ObserverAdapter(22, TrimmerEventHandler(this@VideoTrimmerFragment, 5))
            )
            E_2.a(playheadLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 6))
            E_2.a(isInRangeLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 7))
            E_2.a(seekPositionLive).e(viewLifecycleOwner, TrimmerObserver(this@VideoTrimmerFragment, 0))
            E_2.a(volumeLive).e(viewLifecycleOwner, TrimmerObserver(this@VideoTrimmerFragment, 1))
            owner.lifecycleScope.launchWhenStarted(TrimmerCollector(this, this@VideoTrimmerFragment, null, 1))
            E_2.a(trimRangesLive).e(viewLifecycleOwner, TrimmerObserver(this@VideoTrimmerFragment, 2))
            owner.lifecycleScope.launchWhenStarted(TrimmerCollector(this, this@VideoTrimmerFragment, null, 0))

            E_2.a(rotationLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 9))
            E_2.a(trimmerStateLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 10))
            E_2.a(rangeLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 11))
            E_2.a(playbackStateLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 12))

            // Registers trimStateObserver with the same view lifecycle as the observers above.
            observeTrimResult()

            E_2.a(aspectsLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 13))
            E_2.a(transitionItemsLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 2))
            E_2.a(rangeItemsLive).n(viewLifecycleOwner, TrimmerEventHandler(this@VideoTrimmerFragment, 3))
        }
    }

    /** What a screen hosting the trimmer is told when media has been added to it. */
    interface ActionCallback {
        fun onMediaAdded()
    }

    companion object
}
