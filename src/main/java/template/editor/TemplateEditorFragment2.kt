/*
 * Hosts the template editor screen. On view creation it reads the template from the arguments. If
 * the selected videos already carry effects, it restores them; otherwise it copies the argument
 * videos in and loads the template's effects. It then attaches the playback surface, seeks to the
 * start and starts the view model jobs and view-bound collectors and observers. Methods that show,
 * hide or animate the surface work through viewHolder, which exists only between onViewCreated and
 * the end of onDestroyView. Trim callbacks write trimmed videos back into the selection and
 * rebuild the playlist, and onPause/onResume save and restore auto-play.
 */
package template.editor

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import animation.playAnimators
import animation.AnimationsKt.slideBy
import app.dispatch2.DispatchingLambda as TextDoneAction
import app.garnerex.LambdaDispatcher
import app.trimmer.ClipAdapter
import app.captions2.BaseAudioFragment
import app.captions2.EffectsBottomSheet
import callbacks.OptionsAdapter
import app.captions2.SeekBarProgressListener
import app.captions2.TrimCallbacks
import app.captions2.VideoTrimBottomSheet as TrimProtocol
import app.common.view.AppUtils
import app.core2.describeSegments
import app.core2.VideoPlaylistMapper
import app.core4.ItemsAdapter
import app.core4.SettingsHandler
import app.editor.player.ViewModelOwnerProducer as OwnerProducer
import app.di.ViewModelInitializer
import app.dispatch2.DispatchingLambda
import app.editor.effects.EffectExpansionMode
import drafts.BackPressCallback as BackPressedHandler
import drafts.EventObserver as EditorObserver
import app.effects.coroutine.PlayState
import app.effects.coroutine.PlayerReadyListener
import drafts.BackPressCallback as BackPressedCallback
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.templates.Template
import com.fenriro.sdk.veui.databinding.FragmentTemplateEditorBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import editor.model.TimedVideo
import editor.model.VideoRecordRange
import kotlinx.coroutines.launch
import template.editor.TemplateEditorActions as TemplateEditorAction
import template.editor.TemplateEditorCallback as OnActionCallback
import template.editor.LoadEffectsCoroutine as TemplateEditorJob
import template.editor.TemplateEditorSuppliers as TemplateEditorProvider

class TemplateEditorFragment2 : BaseAudioFragment(R.layout.fragment_template_editor), TrimCallbacks,
    PlayerReadyListener {

    /**
     * Created in onViewCreated and set to null at the end of onDestroyView. Every use goes through
     * a null check, so surface and animation calls do nothing without a view.
     */
    var viewHolder: SettingsHandler? = null

    /**
     * Resolved in onAttach. It stays null when neither the parent fragment nor the context
     * implements the callback type.
     */
    @JvmField
    var callback: OnActionCallback? = null

    val binding: FragmentTemplateEditorBinding by x5.b(this, FragmentTemplateEditorBinding::bind)

    /**
     * NONE mode does no locking, so the first access has to come from a single thread.
     */
    val viewModel: TemplateEditorViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, OwnerProducer(this, 7), 13) as () -> TemplateEditorViewModel
    )

    val templatesAdapter by lazy(LazyThreadSafetyMode.NONE, TemplateEditorProvider(this, 0))

    val videosAdapter = ItemsAdapter(TemplateEditorItemListener(this, 0), 0)

    val editorListener = TemplateEditorListener(this, 0)

    val boardListener = DispatchingLambda(this, 29)

    val textActionsListener = LambdaDispatcher(this, 28)

    val optionsAdapter = OptionsAdapter(0, TemplateEditorAction(this, 2))

    val colorsAdapter = ItemsAdapter(TemplateEditorItemListener(this, 1), 1)

    val layoutListener = KeyboardLayoutListener(this)

    /**
     * Reacts only to ACTION_UP. It needs a live viewHolder and a touch point inside
     * surfacePlayButton's hit rectangle, which is in the parent's coordinates. With a rectangle of
     * (100,100)-(200,200), an up event at (150,120) is forwarded to the button and toggles
     * playback; one at (250,120) is ignored.
     */
    fun forwardSurfaceTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            val hit = if (viewHolder != null) {
                val surfacePlayButton = binding.surfacePlayButton
                val rect = Rect()
                surfacePlayButton.getHitRect(rect)
                rect.contains(event.x.toInt(), event.y.toInt())
            } else {
                false
            }
            if (hit) {
                binding.surfacePlayButton.dispatchTouchEvent(event)
                viewModel.togglePlayback()
            }
        }
    }

    fun showSurface(animate: Boolean) {
        // The render size is recomputed from the current aspect ratio each time the surface is
        // reattached.
        viewModel.attachSurface(binding.surfaceView.holder, viewModel.calculateRenderSize(viewModel.aspectRatio))
        // Effects config, effects state and the playlist are reapplied only when no effect is
        // expanded. Otherwise only the surface is reattached and the views are shown.
        if (viewModel.expansionMode == EffectExpansionMode.NONE) {
            viewModel.player?.setEffectsConfig(viewModel.positionListener)
            viewModel.effectsManager.restoreState(viewModel.videoSelection.effectsState, true)
            viewModel.setVideoPlaylist(null)
        }
        viewHolder?.let { viewHolder ->
            val binding = viewHolder.binding
            binding.surfaceView.visibility = View.VISIBLE
            binding.toolbar.nextButton.visibility = View.VISIBLE
            binding.surfaceContainer.visibility = View.VISIBLE
        }
    }

    fun getScreenName(): String {
        return "template_editor"
    }

    fun surfaceFlow(): Sequence<ConstraintLayout> {
        return sequenceOf(binding.contentLayout)
    }

    override fun createBackPressedCallback(): BackPressedCallback {
        return BackPressedHandler(this, 10)
    }

    override val contentLayout: ConstraintLayout get() = binding.root

    fun animateSurface(expand: Boolean) {
        viewHolder?.let { viewHolder ->
            AppUtils.log("animateSurface expand = $expand")
            val binding = viewHolder.binding
            // Expanding scales the container to 1.1 and slides it by minus controlsRange.
            // Collapsing scales it back to 1.0 and slides it by plus controlsRange, the opposite
            // offset.
            if (expand) {
                playAnimators(
                    ScaleAnimations.b(binding.surfaceContainer, 1.1f),
                    slideBy(
                        binding.surfaceContainer,
                        -viewHolder.controlsRange
                    )
                )
            } else {
                playAnimators(
                    ScaleAnimations.b(binding.surfaceContainer, 1.0f),
                    slideBy(
                        binding.surfaceContainer,
                        viewHolder.controlsRange
                    )
                )
            }
        }
    }

    /**
     * Null when no fragment carries the tag "VEV2Trim" or the one found is not a TrimProtocol.
     */
    val trimFragment: TrimProtocol?
        get() {
            val fragment = findFragmentByTag("VEV2Trim")
            return fragment as? TrimProtocol
        }

    val isEffectsSheetVisible: Boolean
        get() {
            val sheet: EffectsBottomSheet? =
                findFragmentByTag("EffectsV2BottomSheet") as? EffectsBottomSheet
            // False when the sheet is missing as well as when it exists but is not visible.
            return sheet != null && sheet.isVisible
        }

    /**
     * Always clears the trim state, releases the thumbnail loader, clears lastTrimmed, rebuilds
     * the playlist and marks the editor busy. Only a non-null record changes the video list, so a
     * null record only rebuilds from the unchanged videos.
     */
    fun handleTrimVideoResult(record: VideoRecordRange?) {
        AppUtils.log("handleTrimVideoResult video = ${record?.describeSegments()}")
        viewModel.trimState.value = null
        val thumbHelper = viewModel.thumbHelper
        thumbHelper.thumbLoader?.release()
        thumbHelper.thumbLoader = null
        if (record != null) {
            val uuid = record.mediaId
            val videos = viewModel.videoSelection.videos
            // Every element is cast to TimedVideo. An element of another type throws, and
            // indexOfFirst returns -1 when no mediaId matches.
            val index = videos.indexOfFirst { (it as TimedVideo).video.mediaId == uuid }
            var updated = false
            // With no match, the list is left as it was and the log reports updated = false.
            if (index >= 0) {
                // Keep the timeline position of the replaced video
                val startMs = (videos[index] as TimedVideo).positionMs
                videos[index] = TimedVideo(record, startMs)
                updated = true
            }
            AppUtils.log("Trimmed video updated = $updated")
        }
        viewModel.lastTrimmed = null
        viewModel.setVideoPlaylist(null)
        viewModel.setEditorBusy(true)
    }

    /**
     * Pausing and the fromUser check are independent. With pause = true and fromUser = true, the
     * player only pauses. With fromUser = false, the video is stored as lastTrimmed and its trim
     * window is expanded and played whatever pause is.
     */
    fun handleTrimVideoChanged(video: VideoRecordRange, pause: Boolean, fromUser: Boolean) {
        if (pause) {
            viewModel.pausePlayer(true)
        }
        if (!fromUser) {
            AppUtils.log("handleTrimVideoChanged pause = $pause, fromUser = $fromUser, video  = ${video.describeSegments()}")
            viewModel.lastTrimmed = video
            viewModel.expandTrimWindowAndPlay(video)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Either the parent fragment or the host implements the callback
        val parent = parentFragment
        // The parent fragment is checked first, so it wins when both it and the host implement the
        // callback.
        callback = if (parent is OnActionCallback) {
            parent
        } else if (this.context is OnActionCallback) {
            this.context as OnActionCallback
        } else {
            // The two error logs tell apart a missing context and a context that does not
            // implement the callback. In both cases the callback is null.
            if (this.context == null) {
                Log.e(TemplateEditorFragment2::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    TemplateEditorFragment2::class.java.simpleName,
                    "Can not get ${OnActionCallback::class.java.simpleName} callback",
                    null
                )
            }
            null
        }
    }

    override fun onDestroyView() {
        // Removes layoutListener from the activity's decor view observer before the surface and
        // other resources are released.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        // release player resources
        viewModel.detachSurface(binding.surfaceView.holder)
        val effectsManager = viewModel.effectsManager
        effectsManager.textRepository.clear()
        // Releasing the surface, clearing the text repository, cancelling the animation job and
        // releasing the thumbnail loader all happen before super.onDestroyView.
        viewModel.animationJob?.cancel(null)
        // remove thumbnails provider
        val thumbHelper = viewModel.thumbHelper
        thumbHelper.thumbLoader?.release()
        thumbHelper.thumbLoader = null
        super.onDestroyView()
        Log.d("TemplateEditorFragment", "onDestroyView")
        // release ui cache
        viewHolder?.apply {
            divider.animator?.let { animatorSet ->
                if (animatorSet.isRunning) {
                    animatorSet.end()
                    animatorSet.cancel()
                }
            }

            divider.animator = null
        }

        // Cleared last, after the animator cleanup that still reads it.
        viewHolder = null
    }

    override fun onPause() {
        super.onPause()
        // Auto-play is only overwritten while it is false, so a true value survives. If it is
        // false and the player is PLAYING, it becomes true; if it is false and paused, it stays
        // false. The player is paused in every case.
        if (!viewModel.autoPlay) {
            val playing = viewModel.playbackState.value == PlayState.PLAYING
            viewModel.autoPlay = playing
            AppUtils.log("saveAutoPlay value = $playing")
        }
        viewModel.pausePlayer(true)
    }

    override fun onResume() {
        super.onResume()
        // Auto-play does not resume while text is being edited, that is, while textToEdit is
        // non-null.
        if ((viewModel.uiStateFlow.value as UiState2).textToEdit == null) {
            viewModel.resumeAutoPlay()
        }
    }

    /**
     * Hides the same three views that showSurface makes visible, and does nothing without a
     * viewHolder.
     */
    fun hideSurface() {
        viewHolder?.let { viewHolder ->
            val binding = viewHolder.binding
            binding.surfaceContainer.visibility = View.GONE
            binding.toolbar.nextButton.visibility = View.GONE
            binding.surfaceView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before anything below reads viewHolder, and paired with its clearing in
        // onDestroyView.
        viewHolder = SettingsHandler(binding)
        val editorBinding = binding
        val captionsPanel = editorBinding.captionsPanel
        editorBinding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        F_2.g(TemplateEditorAction(this, 9), editorBinding.toolbar.backButton)
        F_2.g(TemplateEditorAction(this, 10), editorBinding.controlsLayout.playButton)
        F_2.g(TemplateEditorAction(this, 11), editorBinding.toolbar.nextButton)
        editorBinding.controlsLayout.seek.setOnSeekBarChangeListener(SeekBarProgressListener(this, 5))
        // The cast throws if the lazily built adapter is not a ClipAdapter.
        editorBinding.templatesList.adapter = templatesAdapter as ClipAdapter
        captionsPanel.colorsList.adapter = colorsAdapter
        captionsPanel.fontsList.adapter = optionsAdapter
        // With no item animator the list shows no change animations.
        editorBinding.itemList.itemAnimator = null
        editorBinding.itemList.adapter = videosAdapter
        editorBinding.boardView.effectListener = getImageLoader()
        editorBinding.boardView.listener = boardListener::invoke
        captionsPanel.panelText.backPressListener = { TemplateEditorProvider(this, 1).invoke() }
        F_2.g(TextDoneAction(this, editorBinding, 23), captionsPanel.saveTextButton)
        captionsPanel.textActionsView.listener = textActionsListener
        F_2.g(TemplateEditorAction(this, 1), editorBinding.actionLayout.actionButton)

        val viewModel = viewModel
        val bundle = requireArguments()
        val surfaceHolder = binding.surfaceView.holder
        val playerConfig = getScreenLifecycle()
        val playlistProvider = viewModel.pageSizeIndex
        val effectsManager = viewModel.effectsManager
        val videoSelectionState = viewModel.videoSelection
        // A missing ARG_TEMPLATE throws IllegalArgumentException, and a value that is not a
        // Template throws on the cast.
        val parcelable = bundle.getParcelable<Parcelable>("ARG_TEMPLATE")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        viewModel.template = parcelable as Template
        val videos = videoSelectionState.videos
        run {
            // Effects already prepared for the videos are restored instead of applying the template again
            val restoring: Boolean
            val effectsState = videoSelectionState.effectsState
            // Restoring needs both a non-empty video list and at least one non-empty effect list.
            // Two videos with no effects fall into the else branch and read ARG_VIDEOS again.
            if (videos.isNotEmpty() &&
                (effectsState.visualEffects.isNotEmpty() || effectsState.musicEffects.isNotEmpty() ||
                    effectsState.objectEffects.isNotEmpty())
            ) {
                effectsManager.restoreState(videoSelectionState.effectsState, false)
                restoring = true
            } else {
                val parcelableArrayList: List<Parcelable> =
                    bundle.getParcelableArrayList<Parcelable>("ARG_VIDEOS") ?: emptyList()
                // With no argument videos the block exits here. No lifecycle, playlist, surface or
                // view model jobs are set up, but the collectors and observers below are still
                // registered.
                if (parcelableArrayList.isEmpty()) {
                    Log.w("TemplateEditorVM", "Cannot merge tempate and video records!", null)
                    return@run
                }
                CollectionHelpers.b(videos, parcelableArrayList)
                // Not restoring means the template's effects are loaded further down.
                restoring = false
            }
            Log.d("TemplateEditorVM", "onCreate restoring = $restoring")
            viewModel.attachScreenLifecycle(playerConfig)
            val size = viewModel.calculateRenderSize(viewModel.aspectRatio)
            // The playlist is built from the videos before the effects manager takes it as its
            // duration helper.
            playlistProvider.setItems(VideoPlaylistMapper.map(videos))
            effectsManager.durationHelper = playlistProvider
            effectsManager.canvasSize = size
            // The duration helper and canvas size are already set on the effects manager when
            // loadTemplateEffects runs.
            if (!restoring) {
                viewModel.loadTemplateEffects()
            }
            viewModel.attachSurface(surfaceHolder, size)
            viewModel.player?.setEffectsConfig(viewModel.positionListener)
            viewModel.setVideoPlaylist(null)
            // The seek follows the playlist rebuild, so playback starts at 0 of the new playlist.
            viewModel.player?.seekTo(0, false)
            if (restoring) {
                // Only restored effects are refreshed here.
                viewModel.refreshEffects(true)
            }
            // These jobs run in viewModelScope, so they are tied to the view model rather than to
            // the view, unlike the collectors below.
            viewModel.viewModelScope.launch(block = TemplateEditorJob(viewModel, null, 1))
            viewModel.viewModelScope.launch(block = TemplateEditorJob(viewModel, null, 2))
        }

        // Five collectors are started against the view lifecycle, one per index from 0 to 4.
        launchOnViewLifecycle(TemplateEditorCollector(this, null, 0))
        launchOnViewLifecycle(TemplateEditorCollector(this, null, 1))
        launchOnViewLifecycle(TemplateEditorCollector(this, null, 2))
        launchOnViewLifecycle(TemplateEditorCollector(this, null, 3))
        launchOnViewLifecycle(TemplateEditorCollector(this, null, 4))
        // Observers bound to viewLifecycleOwner stop receiving updates once the view is destroyed.
        E_2.a(this.viewModel.thumbHelper.thumbsLiveData).observe(viewLifecycleOwner, EditorObserver(this, 7))
        E_2.a(this.viewModel.trimState).observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 0)::invoke))
        E_2.a(this.viewModel.effectsManager.effectsLiveData).observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 4)::invoke))
        this.viewModel.errorState.observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 5)::invoke))
        this.viewModel.effectsManager.textRepository.styleLiveData.observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 6)::invoke))
        this.viewModel.effectsManager.textRepository.fontsLiveData.observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 7)::invoke))
        this.viewModel.effectsManager.textRepository.colorsLiveData.observe(viewLifecycleOwner, Observer<Any?>(TemplateEditorAction(this, 8)::invoke))
    }

    override fun onPlayerReady() {
        // Nothing to do
    }

    companion object
}
