/*
 * Shows the editor's video preview: a surface tied to the player, a board view over it, three
 * buttons, a seek bar and observers of the view model's state. The view model is created lazily
 * through DependencyInitializer on its first read. onAttach resolves the action callback and
 * registers the back-press handler. onViewCreated connects the surface, starts playback, hands the
 * timeline its video list and wires listeners and observers, and onPause stops playback.
 */
package app.captions2

import app.captions2.SeekBarProgressListener as SeekBarListener
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import app.board.BoardCallback
import app.captions.SurfaceClickListener
import app.common.FragmentProducer
import app.dialog.BaseFragment
import app.editor.EditorSubFragment
import app.editor.FragmentSupplier
import app.captions.ObserverAdapter
import app.captions2.PreviewActionHandler as PreviewAction
import app.captions2.PreviewLiveDataObserver as PreviewObserver
import app.dispatch2.DispatchingLambda
import app.editor4.ImageLoader
import drafts.BackPressCallback as BackPressHandler
import app.ui.DependencyInitializer
import drafts.AnimationSettings
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.databinding.FragmentVideoPreviewV2Binding
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlin.math.abs

class VideoPreviewV2Fragment : BaseFragment(R.layout.fragment_video_preview_v_2), EditorSubFragment {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so viewModel must be read from one thread only, as
     * fragment callbacks are.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE, DependencyInitializer(this, FragmentProducer(this, 14), 18)
    )
    private val bindingProperty = x5.b(this, AnimationSettings(1, 12))

    var callback: OnActionCallback? = null

    val viewModel: VideoPreviewViewModel
        get() = viewModelLazy.value as VideoPreviewViewModel

    val binding: FragmentVideoPreviewV2Binding
        get() = bindingProperty.e(VideoPreviewV2Fragment::binding, this) as FragmentVideoPreviewV2Binding

    private val onBoardListener = BoardCallback(this, 13)

    private val seekBarListener = SeekBarListener(this, 3)

    private val backPressCallback = BackPressHandler(this, 5)

    /**
     * Passes null to eventsState.actionEvents, the object the view model exposes as effectsLoaded
     * and this fragment observes with PreviewObserver(this, 1).
     */
    fun onCloseClicked() {
        viewModel.eventsState.actionEvents.l(null)
        V().Y()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host context. When neither implements
        // OnActionCallback, callback stays null, and the unattached case is logged apart from the
        // missing-interface case.
        callback = when {
            parentFragment is OnActionCallback -> parentFragment as OnActionCallback
            this.context is OnActionCallback -> this.context as OnActionCallback
            this.context == null -> {
                Log.e(
                    VideoPreviewV2Fragment::class.java.simpleName, "Fragment not attached to host", null
                )
                null
            }

            else -> {
                Log.e(
                    VideoPreviewV2Fragment::class.java.simpleName,
                    "Can not get " + OnActionCallback::class.java.simpleName + " callback",
                    null
                )
                null
            }
        }
        // The back-press callback is added on every attach, with this fragment passed as its
        // owner.
        y0().a().addCallback(this, backPressCallback)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // onResume only calls super, so after a pause nothing in this fragment restarts playback
        // until updatePlayback runs again.
        viewModel.updatePlayback(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEV2PreviewFragment", "onViewCreated")
        val vm = viewModel
        val holder = binding.surfaceView.holder
        val timelineManager = vm.previewData
        val timeline = vm.timeline
        val playerStateHelper = vm.previewController

        // Attach the preview surface to the player once it is prepared
        Log.d("VEV2PreviewVM", "prepareForPreview")
        val player = playerStateHelper.player
        // The surface is handed over only when the player exists and reports prepared; otherwise
        // it is not attached in this call and a warning is logged.
        if (player != null && player.isPrepared()) {
            requireNotNull(playerStateHelper.player).setSurface(holder)
        } else {
            playerStateHelper.playingState.i(false)
            Log.w("VEV2PlayerStateHelper", "Cannot interact with player: not prepared!", null)
        }
        // This forwards to previewController.setPlaying with true and with whether pendingItems is
        // empty at this moment, which is before the timeline list steps below.
        vm.updatePlayback(true)
        timeline.setItems(timelineManager.timelineSource.currentVideoList)
        CollectionHelpers.b(vm.pendingItems, timelineManager.timelineSource.currentVideoList as Collection<*>)
        val progress = vm.progressTime.value
        // Restart from the beginning when the playback stopped near the end
        if (abs((progress ?: 0L) - timeline.itemCount) < 100L) {
            playerStateHelper.seekTo(0)
        }

        // SYNCHRONIZED mode is requested, but the value is read right away below, so the loader is
        // created during this call and becomes the board's effect listener.
        val imageLoader = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            DependencyInitializer(this, FragmentSupplier(this, 10), 17)
        )

        binding.apply {
            boardView.apply {
                interceptTouches = false
                effectListener = imageLoader.value as ImageLoader
            }
            boardView.callback = onBoardListener

            surfaceView.apply {
                // Clip the surface to its outline.
                clipToOutline = true

                setOnClickListener(SurfaceClickListener(this@VideoPreviewV2Fragment, 3))
            }

            // Each button gets a PreviewAction with its own int, 4, 5 or 6; the observer
            // registrations below use 0 to 3 of the same class.
            F_2.g(PreviewAction(this@VideoPreviewV2Fragment, 4), actionButton)

            F_2.g(PreviewAction(this@VideoPreviewV2Fragment, 5), iconButton)

            F_2.g(PreviewAction(this@VideoPreviewV2Fragment, 6), extraButton)

            seekBar.setOnSeekBarChangeListener(seekBarListener)
        }

        E_2.a(vm.progressTime).n(viewLifecycleOwner, PreviewAction(this, 0))

        // These observe calls pass viewLifecycleOwner, so LiveData drops the observers when this
        // view is destroyed and a recreated view adds its own.
        vm.listState.observe(viewLifecycleOwner, ObserverAdapter(8, PreviewAction(this, 1)))

        vm.seekEvents.observe(viewLifecycleOwner, ObserverAdapter(8, PreviewAction(this, 2)))

        E_2.a(vm.stateFlow).n(viewLifecycleOwner, DispatchingLambda(this, vm, 7))

        vm.isPlaying.observe(viewLifecycleOwner, ObserverAdapter(8, PreviewAction(this, 3)))

        E_2.a(vm.musicTrackLoaded).observe(viewLifecycleOwner, PreviewObserver(this, 0))
        E_2.a(vm.effectsLoaded).observe(viewLifecycleOwner, PreviewObserver(this, 1))
    }

    fun screenName(): String? = null

    /**
     * Only the container view is yielded as this sub-fragment's views.
     */
    override fun getViewsFlow(): Sequence<View> = sequenceOf(binding.container)

    companion object : BottomSheetFactory() {

    }
}
