/*
 * Runs a music and voice editing screen, tying the preview surface, timeline, playback controller,
 * voice button and track list of EditorLayoutBinding to a ZenteToViewModel and feeding that
 * model's LiveData back into the views. onViewCreated attaches the player with the clip ranges
 * from musicTrackLazy, copies the session's volumes and music effects into the view model, then
 * registers observers bound to the view lifecycle. Slider and tracking callbacks turn 0–100
 * integer progress into 0–1 floats before writing volumes, and most of them end by setting the
 * view state back to EDIT_MUSIC. Lifecycle methods stop a running countdown on pause, finish an
 * active recording and stop playback on stop, and detach the preview surface when the view is
 * destroyed.
 */
package app.zenteto

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.R
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioRecord
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.e0_2
import animation.makeSnackbar
import animation.resolveThemeAttr
import app.analytics.EditorSection
import app.binding.layouts.EditorLayoutBinding
import app.core.ProviderLambda
import app.core2.sumDurations
import app.coroutines.DispatcherHolder
import app.dialog.BaseFragment
import app.dialog.CountdownView
import app.dialog.ItemClickListener
import app.editor.effects.TimelineActionButton
import app.editor.effects.TransitionRenderer
import app.editor.music.AddTrackAction
import app.editor.music.AddVoiceRecordingAction
import app.editor.music.DeleteAction
import app.editor.music.EditAction
import app.editor.music.EditorAction
import app.editor.music.EffectsAction
import app.editor.music.MusicConfigHolder
import app.editor.music.VolumeAction
import app.editor3.EditorActionAdapter
import app.effects.coroutine.BaseEditorViewModel
import app.effects.coroutine.EffectsAdapter
import app.media2.PlaybackResult
import app.media2.ThumbRange
import app.recording.VoiceButtonCallback
import app.session.ObserverAdapter
import app.tasks.MultiBodySuspendLambda
import app.tasks.SuspendTask
import app.theme.ThemedContextWrapper
import app.trimmer.PlaybackListener
import camera.zoom.TrackUpdateCallback
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.PlayerClipUpdates
import com.google.android.gms.internal.mlkit_vision_face_bundled.TrackErrorMessages
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.BackPressCallback
import drafts.DispatchLambda2
import drafts.EventObserver
import editor.model.VideoRangeList
import drafts.AnimationSettings
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class ZenteToFragment : BaseFragment(R.layout.editor_layout), ItemClickListener, EditorCallbacks,
    PlaybackListener {

    /**
     * Built from the inflated layout by EditorLayoutBinding::bind; every setup step and observer
     * below reaches the views through it.
     */
    val binding: EditorLayoutBinding by x5.b(this, EditorLayoutBinding::bind)

    /**
     * JvmName pins the getter to getViewModel, and the NONE mode passed in asks for a lazy value
     * without locking, so it should be first read on the main thread.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: ZenteToViewModel by G4_2.f(
        LazyThreadSafetyMode.NONE,
        DispatchLambda2(this, ProviderLambda(this, 24), 26)
    )
    /**
     * The same range list feeds the player in onViewCreated and the timeline plus its total
     * duration in setupTimeline.
     */
    private val musicTrackLazy = G4_2.f<VideoRangeList>(
        LazyThreadSafetyMode.NONE,
        EditorStateProvider(this, 1)
    )

    /**
     * Registered while the fragment is constructed, since launchers must exist before the fragment
     * starts; a denied permission does nothing.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            viewModel.startVoiceRecording()
        }
    }

    private val timelineCallback = EditorActionAdapter(this, 19)

    private val volumeCallback = VoiceButtonCallback(this, 18)

    /**
     * Starts with no items; updateTimelineEffects fills the source once the view exists.
     */
    val timelineAdapter: EffectsAdapter = EffectsAdapter(
        emptyList<Any?>(),
        EditorActionHandler(this, 1),
    )

    private val backPressedCallback = BackPressCallback(this, 7)

    /**
     * Only the controls panel is exposed through this sequence.
     */
    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.controlsPanel)

    val screenTitle: String?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player is attached before any volume or clip update, so later player?.let blocks
        // find it set.
        viewModel.attachPlayer(
            binding.previewSurface.holder,
            musicTrackLazy.value.data.toList()
        )

        binding.setupCountdownTimer()

        binding.setupTimeline()
        binding.playbackController.callback = timelineCallback
        binding.voiceButton.pressHandler = volumeCallback
        F_2.g(EditorViewUpdater(binding, this, 0), binding.titleText)

        binding.trackList.adapter = timelineAdapter
        // The first action list is built in the non-recording state.
        updateTimelineEffects(isRecording = false)

        // baseScaleX holds the music volume and baseScaleY the video volume, as onVolumesApplied
        // shows; these copies keep the starting values, and volumeLive is seeded so the observer
        // at the end shows the current music level.
        viewModel.initialMusicVolume = viewModel.session.baseScaleX
        viewModel.initialVideoVolume = viewModel.session.baseScaleY
        // Only EditorMusicEffect entries are kept from the session's effect list.
        viewModel.savedMusicEffects = viewModel.session.musicEffects.filterIsInstance<EditorMusicEffect>()
        viewModel.volumeLive.value = viewModel.session.baseScaleX

        E_2.a(viewModel.isPlaying).n(viewLifecycleOwner, EditorViewUpdater(binding, this, 2))
        E_2.a(viewModel.screenState).n(viewLifecycleOwner, EditorActionHandler(this, 2))

        E_2.a(viewModel.positionLiveData)
            .n(viewLifecycleOwner, EditorStateCallback(binding, 0))

        E_2.a(e0_2.g(viewModel.thumbTimeLiveData))
            .n(viewLifecycleOwner, EditorStateCallback(binding, 1))

        e0_2.k(this).b(
            MultiBodySuspendLambda(
                this,
                binding,
                null,
                20
            )
        )

        viewModel.isDirtyState.observe(
            viewLifecycleOwner,
            EventObserver(this, 4)
        )
        viewModel.recordingResult.observe(
            viewLifecycleOwner,
            EventObserver(binding, 5)
        )

        E_2.a(viewModel.effectsLiveData)
            .n(viewLifecycleOwner, EditorViewUpdater(binding, this, 3))

        viewModel.selectedEffectLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(4, EditorViewUpdater(binding, this, 4))
        )
        viewModel.pendingEffectLiveData.observe(
            viewLifecycleOwner,
            ResultObserver()
        )
        E_2.a(viewModel.volumeLive).n(viewLifecycleOwner, EditorViewUpdater(this, binding))
    }

    /**
     * For example music=50 and video=null sets volume 0.5f and skips the video branch; with both
     * null there is no bracket, but the state still returns to EDIT_MUSIC.
     */
    override fun onVolumesApplied(music: Int?, video: Int?) {
        val editorViewModel = viewModel
        // Volume updates are bracketed so the player applies them as one change
        val isChanging = music != null || video != null
        if (isChanging) {
            editorViewModel.handleVolumeChanges(true)
        }

        music?.let {
            editorViewModel.setVolume(it / 100f)
        }

        video?.let {
            val videoVolume = it / 100f
            editorViewModel.session.baseScaleY = videoVolume
            // The clip ranges are rebuilt with the new video volume, stored as a fresh ArrayList
            // and pushed to the player only if one is attached.
            val ranges = BaseEditorViewModel.withVideoVolume(editorViewModel.clips, videoVolume)
            editorViewModel.clips = ArrayList(ranges)
            editorViewModel.player?.let { player ->
                PlayerClipUpdates.c(player, ranges)
            }
        }

        if (isChanging) {
            editorViewModel.handleVolumeChanges(false)
        }
        viewModel.setViewState(MusicEditAction.EDIT_MUSIC)
    }

    /**
     * Clears every effect in the view model before closing.
     */
    fun resetAndClose() {
        viewModel.updateEffects(emptyList(), false)
        V().X()
    }

    /**
     * Connects the injected timer provider to the voice button and gives the button a countdown
     * view, reusing the one held in provider.config or building one and storing it there.
     */
    private fun EditorLayoutBinding.setupCountdownTimer() {
        val timerProviderLazy = inject<MusicConfigHolder>(
            named("voiceRecordTimerAnimationProvider"),
            LazyThreadSafetyMode.SYNCHRONIZED
        )
        val timerProvider: MusicConfigHolder? = timerProviderLazy.value
        voiceButton.iconView = timerProvider
        // The countdown view is created once and cached in the provider
        val timerView: CountdownView? = if (timerProvider != null) {
            val context = voiceButton.context
            timerProvider.config ?: CountdownView(
                ThemedContextWrapper(context, resolveThemeAttr(context, 2130969964))
            ).also { countdown ->
                val size = context.resources.getDimensionPixelSize(2131166385)
                // The countdown is square, one dimension on both sides, and centered inside the
                // button.
                val params = FrameLayout.LayoutParams(size, size)
                params.gravity = Gravity.CENTER
                countdown.layoutParams = params
                timerProvider.config = countdown
            }
        } else {
            null
        }
        voiceButton.stateListener = timerView
        // The countdown's listener is set to the button's animator listener, so countdown events
        // reach the button.
        voiceButton.iconView?.config?.listener = voiceButton.animatorListener
        voiceButton.addView(timerView)
    }

    /**
     * Loads the initial ranges into the timeline, installs its callback and effect view provider,
     * sets mode 4 on the effects container, then shows the summed duration.
     */
    private fun EditorLayoutBinding.setupTimeline() {
        val initialXY = musicTrackLazy.value.data
        timeline.z(initialXY, emptyList<Any>())
        timeline.x = TrackUpdateCallback(this@ZenteToFragment, 17)
        timeline.v0.effectsContainer.provider = inject<TransitionRenderer>(
            named("musicEffectTimelineViewProvider"),
            LazyThreadSafetyMode.SYNCHRONIZED
        ).value
        val fxCont = timeline.v0.effectsContainer
        val proposedMode = 4
        // The fields and layout are updated only when the mode differs, which saves a layout pass
        // when it is already 4.
        if (fxCont.g != proposedMode) {
            fxCont.g = proposedMode
            fxCont.j = fxCont.d(proposedMode)
            fxCont.requestLayout()
        }

        timeline.B()
        // set duration
        val duration = initialXY.sumDurations()
        // Uses the callback set above to format the duration; a null result leaves the text empty.
        timeline.v0.durationText.text = timeline.x?.formatTime(duration).orEmpty()
    }

    /**
     * The start, end and applyToAll values are ignored; only the view state is reset.
     */
    override fun onProgressChanged(start: Int, end: Int, applyToAll: Boolean) {
        viewModel.setViewState(MusicEditAction.EDIT_MUSIC)
    }

    /**
     * For example 75 becomes a volume of 0.75f.
     */
    override fun onPrimaryVolumeChanged(volume: Int) {
        viewModel.setVolume(volume / 100f)
    }

    /**
     * This writes the same state as the video branch of onVolumesApplied, but without the
     * handleVolumeChanges bracket and without changing the view state.
     */
    override fun onSecondaryVolumeChanged(volume: Int) {
        val editorViewModel = viewModel
        // For example 40 becomes a video volume of 0.4f.
        val videoVolume = volume / 100f
        editorViewModel.session.baseScaleY = videoVolume
        val ranges = BaseEditorViewModel.withVideoVolume(editorViewModel.clips, videoVolume)
        editorViewModel.clips = ArrayList(ranges)
        editorViewModel.player?.let { player ->
            PlayerClipUpdates.c(player, ranges)
        }
    }

    override fun onCanceled() {
        Log.d("ZenteToFragment", "onCanceled")
        viewModel.setViewState(MusicEditAction.EDIT_MUSIC)
    }

    /**
     * isChanged is ignored; the position is applied as volume every time.
     */
    override fun onSeekTo(volume: Int, isChanged: Boolean) {
        viewModel.setVolume(volume / 100f)
    }

    /**
     * A null progress leaves the volume unchanged but still resets the view state.
     */
    override fun onVolumeChanged(progress: Int?, isChanged: Boolean) {
        progress?.let {
            viewModel.setVolume(it / 100f)
        }
        viewModel.setViewState(MusicEditAction.EDIT_MUSIC)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back callback is added with this fragment as owner, so it is tied to the fragment's
        // lifecycle.
        y0().a().addCallback(this@ZenteToFragment, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes a WeakReference so the provider does not keep the fragment reachable.
        viewModel.musicTrackProvider.dispose(WeakReference(this))
    }

    /**
     * A null item is ignored; otherwise the track's local URI is checked first and the track is
     * only handed to a background task when the result is ACCEPTABLE.
     */
    override fun onItemClicked(item: ThumbRange?) {
        item?.let { effect ->
            val playbackResult = viewModel.permissionsHelper.validate(
                effect.localUri,
                100
            )
            if (playbackResult != PlaybackResult.ACCEPTABLE) {
                // A rejected track shows a snackbar only when a message exists for that result.
                TrackErrorMessages.c(playbackResult, A0())?.let {
                    binding.contentContainer.makeSnackbar(it)
                }
            } else {
                val editorViewModel = viewModel
                editorViewModel.trackEvent("editor", EditorSection.MUSIC)
                e0_2.m(editorViewModel).launch(
                    DispatcherHolder.shared.dispatcher as CoroutineContext,
                    block = SuspendTask(null, editorViewModel, effect, 21)
                )
            }
        }
    }

    /**
     * Tracking start and end open and close the same volume bracket used in onVolumesApplied.
     */
    override fun onTrackingChanged(enabled: Boolean) {
        viewModel.handleVolumeChanges(enabled)
    }

    override fun onSeekTracking(enabled: Boolean) {
        viewModel.handleVolumeChanges(enabled)
    }

    /** The timeline's play control follows playback. */
    fun onPlayStateChanged(isPlaying: Boolean) {
        binding.timeline.A(isPlaying)
    }

    /**
     * A countdown still running at pause is stopped: the flag is cleared, the timer cancelled and
     * dropped, and the listener told of a cancel through a new ValueAnimator.
     */
    override fun onPause() {
        super.onPause()
        val timerProvider = binding.voiceButton.iconView
        if (timerProvider != null) {
            val timerView = timerProvider.config
            if (timerView != null && timerView.running) {
                timerView.running = false
                timerView.timer?.cancel()
                timerView.timer = null
                timerView.listener?.onAnimationCancel(ValueAnimator())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(viewModel) {
            // The surface holder attached in onViewCreated is detached before the view goes away.
            player?.detachSurface(binding.previewSurface.holder)
            onCleared()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.run {
            // A recording is finished only while AudioRecord reports RECORDSTATE_RECORDING, so an
            // idle recorder is left alone.
            if (voiceRecorder.audioRecord?.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                finishVoiceRecording()
            }
            setPlayState(false, false)
            // Setting -1 clears the timeline selection along with stopping playback.
            selectedTimelineIndex = -1
        }
    }

    /**
     * Rebuilds the action list and its enabled flags. Without effects the order is AddTrack,
     * AddVoiceRecording, Volume, Edit, Delete; with effects, Effects comes after Volume.
     */
    private fun updateTimelineEffects(isRecording: Boolean) {

        val hasEffects = viewModel.effects.effects.isNotEmpty()

        val actions = mutableListOf<EditorAction>(
            AddVoiceRecordingAction(),
            VolumeAction(),
        ).apply {
            add(0, AddTrackAction())
            if (hasEffects) {
                add(EffectsAction())
            }
            add(EditAction())
            add(DeleteAction())
        }
        // While recording only type 3 actions are enabled, otherwise all but type 2
        timelineAdapter.source = actions.map {
            TimelineActionButton(it, if (isRecording) {
                it.type == 3
            } else {
                it.type != 2
            })
        }
        // The adapter refreshes only after its source has been replaced.
        timelineAdapter.applyFilter()
    }

    companion object

}
