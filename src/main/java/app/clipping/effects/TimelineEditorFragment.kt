/*
 * Hosts the effects timeline editor screen. It reads the timeline ranges and an optional effect
 * UUID from the fragment arguments, passes them to TimelineEditorViewModel, and builds the
 * timeline, track list, board view and playback controls from the same range data. After setup,
 * most behaviour flows from view-model LiveData into callback objects registered in onViewCreated,
 * each tied to the view lifecycle. The back-press callback is registered in onAttach, before any
 * view exists. The player surface is re-attached on every resume, and the play state is cleared on
 * every pause.
 */
package app.clipping.effects

import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.e0_2
import app.binding.layouts.EditorLayoutBinding
import app.board.BoardListener
import app.companions.EffectsEditorCompanion
import holders.LoggerHolder
import te.Logger
import app.clips.calculateTotalDuration
import app.dialog.BaseFragment
import drafts.BackPressCallback
import app.effects.coroutine.EffectsAdapter
import app.effects.provider.ObjectEffectTimelineViewProvider
import app.editor4.ImageLoader
import app.session.ObserverAdapter as FunctionObserver
import app.zenteto.EditorStateCallback
import app.bridge6.DelegatingAdapter as PlaybackTouchListener
import app.timeline.TimelineListener
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import editor.model.VideoRangeList
import Fl.o_2
import Fl.w_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class TimelineEditorFragment : BaseFragment(R.layout.fragment_timeline_editor) {
    val binding by x5.b(this, EditorLayoutBinding::bind)
    val viewModel: TimelineEditorViewModel by viewModel()
    /**
     * Read without thread safety on first access, which happens in onViewCreated on the main
     * thread; a missing argument throws there instead of yielding an empty timeline.
     */
    private val timelineState: VideoRangeList by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable(TIMELINE_DATA_ARG)
            ?: throw IllegalArgumentException("Timeline data should be n arguments")
    }
    /**
     * Absent from the arguments means null, and that null is passed to the view model as is.
     */
    private val effectUuid: ParcelUuid? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable(EFFECT_UUID_ARG)
    }
    private val touchListener = PlaybackTouchListener(this, 3)
    private val backPressedCallback = BackPressCallback(this, 23)
    @JvmField
    val effectsAdapter: Lazy<EffectsAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        EditorActionInvoker(this, 0).invoke() as EffectsAdapter
    }
    private val timelineListener = TimelineListener(this, 18)
    private val boardListener = BoardListener(this, 1)

    val screenName: String?
        get() = null

    /** The activity, as the owner of view models shared with the editor's other screens. */
    fun provideValue(): Any = requireActivity()

    /**
     * Only the root view is returned, so every view this sequence covers lives under it.
     */
    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.rootView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the dispatcher removes this callback when the
        // fragment is destroyed and enables it only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips attaching when the view model has no player yet.
        viewModel.player?.attachSurface(binding.previewSurface.holder)
        viewModel.pauseClick()
    }

    override fun onPause() {
        super.onPause()
        viewModel.run {
            setPlayState(false, false)
            selectedTimelineIndex = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.effectUuid = effectUuid
        // The player is set up from the same range data that the timeline view uses below, so both
        // see the same clips.
        viewModel.attachPlayer(
            binding.previewSurface.holder,
            o_2.q0(timelineState.data),
        )
        val timeline = binding.timeline
        timeline.x = timelineListener
        timeline.z(timelineState.data, w_2.a)
        val duration = calculateTotalDuration(timelineState.data)
        val containerBinding = timeline.v0
        // The text is formatted through the listener assigned just above, so that assignment must
        // come first; if it were null the text would be empty.
        containerBinding.durationText.text = timeline.x?.formatTime(duration) ?: ""
        // inject is lazy, but reading value at once resolves the qualified provider here, and a
        // missing definition fails during view creation.
        val provider = inject<ObjectEffectTimelineViewProvider>(
            named("objectEffectTimelineViewProvider"),
        ).value
        containerBinding.i.provider = provider
        val maxIndex = viewModel.maxTimelineIndex
        containerBinding.i.let {
            val prev = it.g
            it.g = maxIndex
            // The recompute and relayout run only when the index limit changed, so repeated view
            // creation with the same limit costs no extra layout pass.
            if (prev != maxIndex) {
                it.j = it.d(maxIndex)
                it.requestLayout()
            }
        }
        containerBinding.i.let {
            // A spacing change alters measured size and drawing, so both a layout pass and a
            // redraw are requested.
            it.trackSpacing = 4
            it.requestLayout()
            it.invalidate()
        }
        timeline.B()
        binding.apply {
            playbackController.callback = touchListener
            trackList.adapter = effectsAdapter.value
            // The fragment is passed as the injection parameter, so the loader is built for this
            // screen and resolved at once.
            val imageLoader = inject<ImageLoader> { parametersOf(this@TimelineEditorFragment) }.value
            boardView.let {
                it.effectListener = imageLoader
                it.callback = boardListener
                it.visibility = View.VISIBLE
            }
        }
        binding.run {
            E_2.a(viewModel.isPlaying).n(viewLifecycleOwner, EditorStateCallback(this, 7))
            E_2.a(viewModel.positionLiveData).n(
                viewLifecycleOwner,
                EditorStateCallback(this, 8),
            )
            E_2.a(e0_2.g(viewModel.thumbTimeLiveData)).n(
                viewLifecycleOwner,
                EditorStateCallback(this, 9),
            )
            e0_2.k(this@TimelineEditorFragment).b(
                TimelineEventsTask(this@TimelineEditorFragment, this, null, 13),
            )
            E_2.a(viewModel.effectsLiveData).n(
                viewLifecycleOwner,
                TimelineEffectsUpdater(this, this@TimelineEditorFragment, 0),
            )
            // Observers registered through the view lifecycle owner stop on view destruction and
            // are registered again on the next onViewCreated, so none survive into a recreated
            // view.
            viewModel.selectedEffectLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(28, TimelineEffectsUpdater(this, this@TimelineEditorFragment, 1)),
            )
            E_2.a(e0_2.g(e0_2.b(viewModel.pendingEffectLiveData))).n(
                viewLifecycleOwner,
                PendingEffectObserver(this@TimelineEditorFragment, 1),
            )
            viewModel.effectEventLiveData.observe(
                viewLifecycleOwner,
                EffectsObserver(this@TimelineEditorFragment, 0),
            )
            viewModel.playStateLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(28, EditorStateCallback(this, 10)),
            )
            viewModel.closeEvent.observe(
                viewLifecycleOwner,
                EffectsObserver(this@TimelineEditorFragment, 1),
            )
        }
        view.doOnLayout {
            // the board size is measured here but not passed on
            Size(binding.boardView.width, binding.boardView.height)
        }
    }

    /**
     * LOG tags this screen's log output, and COMPANION exposes the companion to Java through its
     * interface type.
     */
    companion object : LoggerHolder, EffectsEditorCompanion {
        @JvmField
        val LOG = Logger("TimelineEditorFragment")

        @JvmField
        val COMPANION: EffectsEditorCompanion = this
    }
}
