/*
 * Runs the AI clipping preview screen: it rebuilds or loads themes into the view model's music
 * manager, shows them over a video surface, and wires the panels that change music, volume and
 * trim. The "videoList" argument fills viewModel.videos and then the manager's video holder.
 * Themes then come either from a saved session, rebuilt here into PrireNixTheme objects with
 * VideoRecord lists and timed effects, or from a ThemesLoadingJob on the IO dispatcher.
 * transitionController holds the binding, an animation listener and an animator holder from
 * onViewCreated until onDestroyView, so overlay and panel calls outside that span do nothing.
 * Collectors on viewModelScope start only for the first view, while per-view observers die with
 * the view.
 */
package ai.clipping2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.Animations
import app.dialog.BaseFragment
import base.OverlayListener
import app.dialog.ScaleFactor as PlaybackSpeed
import drafts.BackPressCallback as BackPressedHandler
import ai.clipping2.UnitSupplier as EmptyAction
import ai.clipping.AiClippingState
import ai.clipping.copy
import ai.clipping.ThemeSaveContinuation as ManagerCollector
import clipping.ThemesLoadingJob
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.core.effects.VisualEffectDrawable
import com.fenriro.sdk.core.ui.widget.TrackCutView
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import app.binding.layouts.PreviewBinding
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import effects.timed.VisualTimedEffectData as TimedEffect
import com.fenriro.sdk.effects.ve.visual.FxEffectProvider as VisualFxProvider
import app.platform.MultiPlatformHandler as AnimatorHolder
import app.editor4.ImageLoader as CoverLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import license.LicenseHelper as LicenseManager
import app.core3.AspectRatioProvider
import app.editor.OnActionCallback
import media.AudioTrack
import app.media2.ColorItemValue as ThemeItem
import app.media2.VideoMetadataReader as VideoMetadata
import template.editor.TemplateAdapter as MusicTrackAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import clippingview.ClippingViewState as SidePanelController
import playback.AudioTrackCallback
import app.effects.coroutine.DispatchingFunction as PanelAnimationListener
import player.PlayerState
import app.dispatch6.EditorMusicEffectMapper as MusicEffectsMapper
import app.dispatch6.SessionEditor as SessionStorage
import tasks.AudioTrackApplyTask
import app.prirenix.PrireNixTheme
import ai.clipping2.SoundListAdapter as PrireNixThemeAdapter
import ai.clipping2.SeekBarProgressListener as VolumeSeekBarListener
import ai.clipping2.SeekBarClickHandler as VolumePanelAction
import app.video.PageSizeIndex as VideoTimeline
import app.binding.ButtonsBinding
import editor.model.VideoRangeList as VideoListArgs
import videos.VideoRecord
import app.R

class PrireNixFragment :
    BaseFragment(R.layout.fragment_ai_clipping),
    OverlayListener,
    AudioTrackCallback {

    /**
     * Chosen in onAttach: the parent fragment first, then the host context, otherwise null. It is
     * cleared again in onDetach.
     */
    var actionCallback: OnActionCallback? = null

    /**
     * Built anew in each onViewCreated and set to null in onDestroyView. Every use goes through
     * ?.let, so overlay and panel calls made without a view skip their view work.
     */
    @JvmField
    var transitionController: SidePanelController? = null

    var popupWindow: PopupWindow? = null

    val viewModel: PrireNixViewModel by viewModel()

    /**
     * Built lazily by PrireNixFragmentAction(this, 0) on first access. onViewCreated reads the
     * value as a PrireNixThemeAdapter for the horizontal themes list.
     */
    val themesAdapter = lazy(PrireNixFragmentAction(this, 0))

    /**
     * Takes ViewClickAction codes 9 and 12. onViewCreated attaches it to the music panel's list
     * and gives it coverLoader as its image loader.
     */
    val musicAdapter = MusicTrackAdapter(ViewClickAction(this, 9), ViewClickAction(this, 12))

    /**
     * Injected with this fragment passed as the parameter.
     */
    val coverLoader: CoverLoader by inject { parametersOf(this) }

    val binding by x5.b(this, PreviewBinding::bind)

    val backPressedCallback = BackPressedHandler(this, 22)

    /**
     * Reverses onOverlayOpened. The surface is attached again with a render size taken from the
     * manager's aspect ratio.
     */
    override fun onOverlayClosed(animated: Boolean) {
        val holder = binding.svVideoSurface.holder
        val manager = viewModel.musicManager
        viewModel.attachSurface(holder, viewModel.calculateRenderSize(manager.aspectRatio))
        // The theme is cleared and playback set to resume before the current theme is reapplied
        // with the current music effect.
        manager.state.update { it.copy(selectedTheme = null, shouldPlay = true) }
        val currentTheme = manager.currentTheme
        // Without a current theme only a warning is logged, but the state update above has already
        // set shouldPlay to true.
        if (currentTheme == null) {
            Log.w("PrireNixManager", "Cannot resume theme: null", null)
        } else {
            manager.updateThemeState(currentTheme, manager.getMusicEffect(), null, false)
        }
        // Shows again the surface, next button and placeholder that onOverlayOpened hid, and marks
        // the surface as shown on the controller.
        transitionController?.let { controller ->
            val panelBinding = controller.binding as PreviewBinding
            panelBinding.svVideoSurface.visibility = View.VISIBLE
            panelBinding.nextButton.visibility = View.VISIBLE
            panelBinding.cvPlaceholder.visibility = View.VISIBLE
            controller.setSurfaceShown(true)
        }
    }

    fun getScreenName(): String = "ai_clipping"

    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.topBar)

    /**
     * Closes the music panel. It animates only when cvOnOffButtons is visible, but always hides
     * loading, clears the opened flag and launches the effects coroutine.
     */
    fun hideSidePanel() {
        transitionController?.let { controller ->
            val panelBinding = controller.binding as PreviewBinding
            if (panelBinding.cvOnOffButtons.root.visibility == View.VISIBLE) {
                val container = panelBinding.cvOnOffButtons.root as ConstraintLayout
                val root = panelBinding.rootView
                // Dimension pixels are turned into floats. The card moves by the card offset and
                // scales back to 1.0, while the panel fades and moves by the side offset.
                val panelOffset = root.resources.getDimensionPixelSize(R.dimen.ai_clipping_side_offset) * 1.0f
                val surfaceOffset = root.resources.getDimensionPixelSize(R.dimen.ai_clipping_card_offset) * 1.0f
                val surfaceContainer = panelBinding.cvPlaceholder
                val animators = arrayOf<Animator>(
                    ScaleAnimations.b(surfaceContainer, 1.0f),
                    Animations.translateY(surfaceContainer, surfaceOffset),
                    Animations.fadeOut(container),
                    Animations.translateY(container, panelOffset),
                )
                // The four animators run as one set with 0 as the second argument. The end action
                // gets the container and the panel binding, and the controller's dispatcher is
                // passed as the listener.
                Animations.playTogether(
                    animators,
                    0L,
                    EmptyAction(29),
                    PanelHideAction(container, panelBinding, 2),
                    controller.dispatcher as PanelAnimationListener,
                )
                // The title view and the button row are each scaled back to 1.0 in their own set,
                // with 250 in place of the panel's 0 and fixed start and end actions.
                Animations.playTogether(
                    arrayOf<Animator>(ScaleAnimations.b(panelBinding.ivTitled, 1.0f)),
                    250L,
                    PanelButtonActions.musicButtonStart,
                    PanelButtonActions.musicButtonEnd,
                    PanelButtonListeners.musicButton,
                )
                Animations.playTogether(
                    arrayOf<Animator>(ScaleAnimations.b(panelBinding.llButtonsView, 1.0f)),
                    250L,
                    PanelButtonActions.buttonsPanelStart,
                    PanelButtonActions.buttonsPanelEnd,
                    PanelButtonListeners.buttonsPanel,
                )
            }
            // Loading is hidden even when the panel was not visible.
            controller.setLoadingVisible(false)
        }
        viewModel.isSidePanelOpened = false
        // Launched on viewModelScope with code 0, so it runs even after the view is gone, unlike
        // the lifecycleScope jobs in onViewCreated.
        viewModel.viewModelScope.launch(block = EffectsStartCoroutine(viewModel, 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The two log messages tell apart a missing context from a context that does not implement
        // OnActionCallback. In both cases the callback ends up null.
        actionCallback = if (parent is OnActionCallback) {
            parent
        } else if (this.context is OnActionCallback) {
            this.context as OnActionCallback
        } else {
            if (this.context == null) {
                Log.e(PrireNixFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    PrireNixFragment::class.java.simpleName,
                    "Can not get ${OnActionCallback::class.java.simpleName} callback",
                    null,
                )
            }
            null
        }
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * A null track only resumes playback. A real track is applied on the IO dispatcher to the
     * manager's current theme.
     */
    override fun onAudioTrackSelected(track: AudioTrack?) {
        if (track != null) {
            val manager = viewModel.musicManager
            val scope = viewModel.viewModelScope
            val currentTheme = manager.currentTheme
            if (currentTheme == null) {
                Log.w("PrireNixManager", "Cannot apply audio browser track: theme is undefined!", null)
            } else {
                scope.launch(Dispatchers.IO, block = AudioTrackApplyTask(manager, track, currentTheme, null, 5))
            }
        }
        // Playback resumes in every case, even when the track is null or no theme exists.
        viewModel.setPlaying(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("PrireNixFragment", "onDestroyView")
        // A running animator set is first ended, so its end values are applied, then cancelled.
        // The holder's payload is then cleared so the set is not kept.
        transitionController?.let { controller ->
            val holder = controller.handler as AnimatorHolder
            val animator = holder.payload as AnimatorSet?
            if (animator != null && animator.isRunning) {
                animator.end()
                animator.cancel()
            }
            holder.payload = null
        }
        // From here on, overlay and panel callbacks find no controller and skip their view work.
        transitionController = null
        // Releases the view model's resources tied to this surface holder, passing true.
        viewModel.releaseResources(binding.svVideoSurface.holder, true)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the parent or host reference taken in onAttach.
        actionCallback = null
    }

    override fun onPause() {
        super.onPause()
        val state = viewModel.uiState.value
        // Pauses only when loading has ended, at least one theme exists, there is no error and the
        // player is playing. In any other state playback is left as it is.
        if (state.loadingThemesState == null &&
            state.themes.isNotEmpty() &&
            state.errorType == null &&
            viewModel.playbackState.value == PlayerState.PLAYING
        ) {
            viewModel.setPlaying(false)
        }
    }

    /**
     * Hides the surface, next button and placeholder and marks the surface as not shown.
     * onOverlayClosed undoes each step.
     */
    override fun onOverlayOpened() {
        transitionController?.let { controller ->
            val panelBinding = controller.binding as PreviewBinding
            controller.setSurfaceShown(false)
            panelBinding.cvPlaceholder.visibility = View.GONE
            panelBinding.nextButton.visibility = View.GONE
            panelBinding.svVideoSurface.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("PrireNixVM", "onStop")
        // Unlike onPause, this pauses without checking themes, errors or player state.
        viewModel.pausePlayer(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("PrireNixFragment", "onViewCreated")
        val panelBinding = binding
        // The retry action is set to EmptyAction(29) first and replaced by
        // PrireNixFragmentAction(this, 2) once the controller is stored. startTime begins at -1.
        val controller = SidePanelController()
        controller.binding = panelBinding
        controller.dispatcher = PanelAnimationListener(controller, 2)
        controller.startTime = -1L
        controller.retryAction = EmptyAction(29)
        controller.handler = AnimatorHolder(17, false)
        transitionController = controller
        controller.retryAction = PrireNixFragmentAction(this, 2)

        // A missing argument throws IllegalArgumentException. An argument of another type fails
        // the cast to VideoListArgs.
        val parcelable = requireArguments().getParcelable<Parcelable>("videoList")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
        val selectedVideos = (parcelable as VideoListArgs).data
        val holder = binding.svVideoSurface.holder
        val screenLifecycle = getScreenLifecycle()
        val manager = viewModel.musicManager
        val videoList = viewModel.videos
        // Without the license the activity is finished and nothing below runs. The controller is
        // already stored by then, but no views are wired.
        if (!LicenseManager.getLicense().isPrireNixEnabled) {
            Log.w("PrireNixFragment", "!!! THE LICENSE DOES NOT SUPPORT AI CLIPPING !!!", null)
            requireActivity().finish()
            return
        }
        Log.d("PrireNixVM", "onCreate")
        viewModel.attachScreenLifecycle(screenLifecycle)
        // A view made again on the retained view model finds the videos and its collectors there.
        val firstView = videoList.isEmpty()
        if (firstView) videoList.addAll(selectedVideos)
        val scope = viewModel.viewModelScope
        val audioMixer = manager.audioMixer
        val sessionHelper = manager.sessionHolder
        // The manager gets the view model's own list, so both share the same videos.
        manager.videoHolder.setVideos(videoList)
        val storage = sessionHelper.session as SessionStorage
        val aspectSettings = storage.loadAspectSettings()
        // Saved aspect ratio first, then the one of the first video, then the default one
        manager.aspectRatio = aspectSettings?.aspectRatio ?: run {
            val sourceUri = videoList.firstOrNull()?.sourceUri
            if (sourceUri != null) {
                val context = manager.context
                // runCatching also catches failures of setDataSource. The retriever is released in
                // the finally block even when reading fails, and an exception or null ratio falls
                // back to the default.
                runCatching {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(context, sourceUri)
                        VideoMetadata(retriever).aspectRatio
                    } finally {
                        retriever.release()
                    }
                }.getOrNull()
                    ?: (manager.aspectProvider as AspectRatioProvider).defaultAspectRatio()
            } else {
                (manager.aspectProvider as AspectRatioProvider).defaultAspectRatio()
            }
        }

        val session = storage.loadPrireNixSession()
        // For a new session, music volume starts at 0. Themes load on IO while the video playlist
        // is applied right away.
        if (session == null) {
            Log.d("PrireNixManager", "Load new AI Clipping themes!")
            audioMixer.musicVolume = 0.0f
            scope.launch(Dispatchers.IO, block = ThemesLoadingJob(manager, videoList, null))
            manager.applyVideoPlaylist(scope, videoList)
        } else {
            val effectProviders = manager.effectProviders
            Log.d("PrireNixManager", "Restore session")
            val serializableThemes = session.serailizableThemes
            // The saved selection, music effect and video volume are restored only for a session
            // opened from the drafts; the theme list itself is restored regardless.
            if (sessionHelper.state.draftFlagHolder.value as Boolean) {
                manager.selectedThemeIndex = serializableThemes.selectedThemeIndex
                manager.restoredMusicEffect = serializableThemes.musicEffect
                manager.videoVolume = session.videoVolume
            }
            // Each saved video becomes a VideoRecord at PlaybackSpeed.X1, whatever speed was
            // saved. Its start and end come from fromPositionMs and toPositionMs.
            val restoredThemes = serializableThemes.themes.map { theme ->
                val videoRecords = theme.videos.map { video ->
                    VideoRecord(
                        durationMs = video.durationMs,
                        speed = PlaybackSpeed.X1.value,
                        sourceUri = video.sourceUri,
                        startMs = video.fromPositionMs,
                        endMs = video.toPositionMs,
                        rotation = video.rotation,
                        sourceType = video.type,
                        hasAudio = video.containsAudio,
                        previewUri = video.previewUri,
                        isImage = video.isImage,
                    )
                }
                // The timeline built from this theme's records turns total milliseconds into
                // timeline positions for the effects below.
                val videoTimeline = VideoTimeline()
                videoTimeline.setItems(videoRecords)
                // Type 1 is searched among the visual providers and type 8 among the transition
                // providers. Any other type, or a class name no provider matches, yields null and
                // mapNotNull drops the effect.
                val timedEffects = theme.effects.mapNotNull { effect ->
                    // Effects are matched to their providers by the drawable class name
                    val provider: EffectProvider? = when (effect.type) {
                        1 -> effectProviders.visual.firstOrNull {
                            (it as VisualFxProvider).provide().javaClass.simpleName == effect.drawableClassName
                        } as EffectProvider?

                        8 -> effectProviders.transitions.firstOrNull {
                            (it as TransitionEffectProvider).provide()?.javaClass?.simpleName == effect.drawableClassName
                        } as EffectProvider?

                        else -> null
                    }
                    // The matched provider is asked again for the drawable that the effect uses.
                    val drawable = provider?.provide() as VisualEffectDrawable?
                    if (drawable != null) {
                        val startMs = effect.startOnTimelineMs.toInt()
                        // The end is the start plus the duration. For example, startOnTimelineMs
                        // 1500 and effectDurationMs 2000 give startTotal 1500 and endTotal 3500,
                        // each then mapped to a timeline position.
                        val endMs = (effect.effectDurationMs + effect.startOnTimelineMs).toInt()
                        TimedEffect(
                            effectDrawable = drawable,
                            startTimeBundle = videoTimeline.getPosition(startMs),
                            startTotal = startMs,
                            endTimeBundle = videoTimeline.getPosition(endMs),
                            endTotal = endMs,
                            v2Uuid = effect.uuid,
                        )
                    } else {
                        null
                    }
                }
                // Track fields are passed in order, followed by copies of the records and of the
                // surviving effects.
                PrireNixTheme(
                    theme.trackId,
                    theme.trackStart,
                    theme.trackEnd,
                    theme.trackDuration,
                    theme.trackName,
                    theme.trackArtist,
                    theme.trackUrl,
                    theme.trackCoverUrl,
                    ArrayList(videoRecords),
                    ArrayList(timedEffects),
                )
            }
            // The full list is kept, but at most the first five themes are shown.
            manager.themesHolder.themes = restoredThemes
            manager.visibleThemes = restoredThemes.take(5)
            if (manager.visibleThemes.isNotEmpty()) {
                // An index outside the visible list falls back to the first theme. For example, a
                // saved index of 7 with five visible themes selects theme 0.
                val selectedTheme = manager.visibleThemes.getOrNull(serializableThemes.selectedThemeIndex)
                    ?: manager.visibleThemes.first()
                // Each visible theme becomes an item flagged by equality with the selected theme.
                val themeItems = manager.visibleThemes.map { ThemeItem(it, it == selectedTheme) }
                val musicEffect = serializableThemes.musicEffect
                // The saved music effect goes through the mapper as a one-item list. If the
                // mapping yields nothing, the effect is null.
                val editorEffect = if (musicEffect != null) {
                    MusicEffectsMapper.toEditorMusicEffects(listOf(musicEffect), effectProviders)
                        .firstOrNull() as EditorMusicEffect?
                } else {
                    null
                }
                val volumeSettings = storage.getVolumeSettings()
                // The stored music volume goes both to the mixer and into the state below.
                audioMixer.musicVolume = volumeSettings.musicVolume
                manager.state.update {
                    // The state's theme field takes the first visible theme even when another is
                    // selected. The call below then applies the selected one.
                    AiClippingState(
                        theme = manager.visibleThemes.first(),
                        musicEffect = editorEffect,
                        themes = themeItems,
                        musicVolume = volumeSettings.musicVolume,
                    )
                }
                manager.updateThemeState(selectedTheme, editorEffect, null, false)
            } else {
                // The session holds no themes, so loading starts afresh. Unlike the new-session
                // branch, music volume is not zeroed here.
                Log.d("PrireNixManager", "No restored themes: start NEW!")
                scope.launch(Dispatchers.IO, block = ThemesLoadingJob(manager, videoList, null))
                manager.applyVideoPlaylist(scope, videoList)
            }
        }
        // Runs only for the first view of this view model. A recreated view finds these collectors
        // still running and does not start them twice.
        if (firstView) {
            scope.launch(block = ManagerCollector(manager, null, 2))
            scope.launch(block = ManagerCollector(manager, null, 3))
        }
        // Attached after the aspect ratio is settled, so the render size uses the saved, detected
        // or default ratio.
        viewModel.attachSurface(holder, viewModel.calculateRenderSize(manager.aspectRatio))
        // A state collector kept from the last view (kept when the expansion mode is not NONE) gives way to this one.
        viewModel.backgroundJob?.cancel()
        // The job is stored so that the next view can cancel it above.
        viewModel.backgroundJob = viewModel.viewModelScope.launch(block = EffectsStartCoroutine(viewModel, 1))

        val views = binding
        // ViewClickAction codes 0 to 13 are each used once in this class, 9 and 12 by
        // musicAdapter, and the rest here.
        F_2.g(ViewClickAction(this, 13), views.ivBackBtn)
        F_2.g(ViewClickAction(this, 2), views.ivButtonView)
        F_2.g(ViewClickAction(this, 3), views.ivTitled)
        F_2.g(ViewClickAction(this, 4), views.nextButton)
        // The error view gets its title and message texts, and its third view gets code 5.
        val errorView = views.buttonsBinding
        F_2.g(ViewClickAction(this, 5), errorView.thirdView)
        (errorView.firstView as TextView).text = getString(R.string.ai_clipping_error_title)
        (errorView.secondView as TextView).text = getString(R.string.ai_clipping_error_message)
        F_2.g(ViewClickAction(this, 6), views.editButton)
        F_2.g(ViewClickAction(this, 7), views.volumeButton)
        F_2.g(ViewClickAction(this, 8), views.shuffleView)
        val musicPanel = views.cvOnOffButtons
        F_2.g(ViewClickAction(this, 10), musicPanel.secondView)
        F_2.g(ViewClickAction(this, 11), musicPanel.thirdView)
        (musicPanel.firstView as RecyclerView).adapter = musicAdapter
        // The volume header's two buttons get VolumePanelAction codes 1 and 0 with the panel. The
        // two seek bars get VolumeSeekBarListener codes 0 and 1.
        val volumePanel = views.logoClipView
        val volumeHeader = volumePanel.buttonsBinding as ButtonsBinding
        (volumeHeader.firstView as TextView).text = resources.getString(R.string.ai_clipping_volume_title)
        F_2.g(VolumePanelAction(this, volumePanel, 1), volumeHeader.secondView)
        F_2.g(VolumePanelAction(this, volumePanel, 0), volumeHeader.thirdView)
        (volumePanel.firstView as AppCompatSeekBar).setOnSeekBarChangeListener(VolumeSeekBarListener(this, 0))
        (volumePanel.fourthView as AppCompatSeekBar).setOnSeekBarChangeListener(VolumeSeekBarListener(this, 1))
        val trimPanel = views.secondCrvShaderedImage
        val trimHeader = trimPanel.buttonsBinding as ButtonsBinding
        F_2.g(ViewClickAction(this, 0), trimHeader.thirdView)
        (trimHeader.firstView as TextView).text = resources.getString(R.string.ai_clipping_trim_title)
        F_2.g(ViewClickAction(this, 1), trimHeader.secondView)
        // Two separate SoundTrackListener instances are given to the trim view.
        val trackCutView = trimPanel.secondView as TrackCutView
        trackCutView.p0 = SoundTrackListener(this)
        trackCutView.o0 = SoundTrackListener(this)
        val themesList = views.rvCustomer
        // The themes list runs horizontally with no item animator.
        themesList.itemAnimator = null
        themesList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        themesList.adapter = themesAdapter.value as PrireNixThemeAdapter
        musicAdapter.imageLoader = coverLoader

        val clippingViewModel = viewModel
        // Bound to viewLifecycleOwner, so the observer is removed when this view is destroyed.
        clippingViewModel.playbackState.observe(viewLifecycleOwner, PrireNixObserver(this, 0))
        // These four coroutines, codes 1, 3, 5 and 7, run in the view's lifecycleScope and are
        // cancelled with the view, unlike the viewModelScope jobs above.
        viewLifecycleOwner.lifecycleScope.launch { PrireNixCoroutine(this@PrireNixFragment, clippingViewModel, 1).run() }
        viewLifecycleOwner.lifecycleScope.launch { PrireNixCoroutine(this@PrireNixFragment, clippingViewModel, 3).run() }
        viewLifecycleOwner.lifecycleScope.launch { PrireNixCoroutine(this@PrireNixFragment, clippingViewModel, 5).run() }
        viewLifecycleOwner.lifecycleScope.launch { PrireNixCoroutine(this@PrireNixFragment, clippingViewModel, 7).run() }
        // Export state is observed with code 1 and bound to the view's lifecycle, like the
        // playback observer.
        E_2.a(clippingViewModel.exportState).observe(viewLifecycleOwner, PrireNixObserver(this, 1))
    }

    /**
     * Does nothing when the overlay is released.
     */
    override fun onOverlayReleased() {}

    companion object
}
