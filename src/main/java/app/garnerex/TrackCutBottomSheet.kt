/*
 * Bottom sheet for choosing a section of a track: it shows title, cover and duration, and its
 * trackCutView reports back through TimeRangeListener and IndexListener. A range change stores
 * loop start and end in TrackCutViewModel and loops playback over them. An index change starts
 * wave loading and re-registers the selection observer, and a time change pauses the player and
 * shows the position. onResume restarts the stored loop and onStop pauses and resets the player.
 * Host callbacks are looked up in onAttach and cleared in onDetach.
 */
package app.garnerex

import com.fenriro.sdk.garnerex.R
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.ui.LocaleFormatter
import app.account.ui.PlayerUtils
import app.garnerex.databinding.FragmentTrackCutBottomSheetBinding
import app.core.ui.OnMusicTrackHandler
import app.editor2.IndexListener
import app.editor2.TimeRangeListener
import app.image.loadFileImage
import app.image.loadImageWithOptions
import app.editor4.ImageLoader
import app.ui.BindingObserver
import drafts.AnimationSettings
import app.sheet.BaseBottomSheetDialog
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.launch

class TrackCutBottomSheet : BaseBottomSheetDialog(R.layout.fragment_track_cut_bottom_sheet), TimeRangeListener, IndexListener {

    val binding: FragmentTrackCutBottomSheetBinding by x5.b(this, FragmentTrackCutBottomSheetBinding::bind)

    val viewModel: TrackCutViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DependencyInitializer(this, ViewModelOwnerProvider(this, 2), 10)
    )
    /**
     * Built on first read without locking; read from lifecycle and view callbacks on the main
     * thread.
     */
    val args: TrackCutArgs by lazy(LazyThreadSafetyMode.NONE, TrackCutInitializer(this, 1))

    var musicTrackHandler: OnMusicTrackHandler? = null
    var dismissListener: DismissListener? = null
    /**
     * Holds the observer added by the latest onIndexChanged, so the next call can remove it first.
     * At most one such observer stays registered.
     */
    private var indexObserver: TrackCutActions? = null
    /**
     * SYNCHRONIZED lazy, so a single loader is created even if first read from several threads.
     */
    val imageLoader: ImageLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer(this, TrackCutInitializer(this, 0), 9)
    )

    /**
     * isLastUpdate is not read, so every range callback prepares the track and restarts the loop.
     */
    override fun onRangeChanged(startMs: Long, durationMs: Long, isLastUpdate: Boolean) {
        // Storing the track here is what lets onResume replay later, since onResume skips playback
        // while viewModel.track is null.
        viewModel.track = args.track
        viewModel.apply {
            player.prepareTrack(args.track.uri)
            // The loop end is start plus length, and viewModel.durationMs keeps that end rather
            // than the length. For example, startMs 5000 and durationMs 15000 give playLoop(5000,
            // 20000), storing positionMs 5000 and durationMs 20000 for onResume.
            player.playLoop(
                startMs.also { viewModel.positionMs = it },
                (durationMs + startMs).also { viewModel.durationMs = it }
            )
        }
    }

    override fun onIndexChanged(index: Int) {
        // The index becomes the block count for wave loading. With no soundData no loading starts,
        // but the selection observer below is still replaced. The job runs in viewModelScope, so
        // it is tied to the view model, not the view.
        args.soundData?.let { soundData ->
            viewModel.viewModelScope.launch(
                block = SoundWaveLoadingCoroutine(soundData, index, args.track.durationMs, viewModel)
            )
        }
        // Removing the previous observer before adding a new one keeps repeated index changes from
        // stacking observers on selectionLiveData.
        indexObserver?.let { viewModel.selectionLiveData.removeObserver(it) }
        indexObserver = TrackCutActions(this, 0).also {
            viewModel.selectionLiveData.observe(viewLifecycleOwner, it)
        }
    }

    override fun onTimeChanged(positionMs: Long) {
        val player = viewModel.player
        // Playback is stopped and the player reset before the label shows the new position,
        // formatted through LocaleFormatter with the view model's repository.
        player.pause()
        PlayerUtils.reset(player)
        binding.currentPosition.text = LocaleFormatter.format(viewModel.repository, positionMs)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callbacks are taken from the parent fragment first, then from the hosting context
        val parent = parentFragment
        // If neither the parent nor the context implements the interface, the field stays null.
        // The log then says whether the sheet had no context or a context without the callback.
        musicTrackHandler = if (parent is OnMusicTrackHandler) {
            parent
        } else if (this.context is OnMusicTrackHandler) {
            this.context as OnMusicTrackHandler
        } else {
            if (this.context == null) {
                Log.e(TrackCutBottomSheet::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    TrackCutBottomSheet::class.java.simpleName,
                    "Can not get " + OnMusicTrackHandler::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
        val parentForDismiss = parentFragment
        // Looked up independently of musicTrackHandler, so the two callbacks may come from
        // different hosts.
        dismissListener = if (parentForDismiss is DismissListener) {
            parentForDismiss
        } else if (this.context is DismissListener) {
            this.context as DismissListener
        } else {
            if (this.context == null) {
                Log.e(TrackCutBottomSheet::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    TrackCutBottomSheet::class.java.simpleName,
                    "Can not get " + DismissListener::class.java.simpleName + " callback",
                    null
                )
            }
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the sheet stops referring to its host. Both callbacks are null
        // until the next onAttach.
        musicTrackHandler = null
        dismissListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only an GarneRexBottomSheet may act as the dismiss listener here, because of this
        // cast. With no listener the flag is left unchanged.
        dismissListener?.let {
            (it as GarneRexBottomSheet).getViewModel().isTrackCutShown = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BackPressDialog(requireContext(), theme, 1)
    }

    override fun onResume() {
        super.onResume()
        val player = viewModel.player
        val track = viewModel.track
        // positionMs and durationMs hold the loop start and end. They come from onRangeChanged, or
        // the start set from args.fromPositionMs in onViewCreated.
        if (track != null) {
            player.prepareTrack(track.uri)
            player.playLoop(viewModel.positionMs, viewModel.durationMs)
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onTimeChanged: pause, then reset, so playback does not continue while the sheet
        // is stopped.
        val player = viewModel.player
        player.pause()
        PlayerUtils.reset(player)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            title.text = args.track.title
            subtitle.text = args.track.subtitle
            F_2.g(TrackCutActions(this@TrackCutBottomSheet, 2), closeButton)
            F_2.g(TrackCutActions(this@TrackCutBottomSheet, 3), confirmButton)

            val imageUrl = args.track.imageUrl
            // Three cover cases. No image URL and Uri.EMPTY shows the default resource. No URL but
            // a real uri loads the image from that file. A URL loads it with a size query appended
            // and a rounded placeholder.
            if (imageUrl.isNullOrEmpty()) {
                val uri = args.track.uri
                if (uri == Uri.EMPTY) {
                    cover.setImageResource(
                        args.defaultCoverRes
                    )
                } else {
                    val width =
                        resources.getDimensionPixelSize(R.dimen.cropping_preview_size)

                    imageLoader.loadFileImage(
                        cover,
                        uri,
                        args.defaultCoverRes,
                        width
                    )
                }
            } else {
                val uri = Uri.parse(imageUrl + "?w=256&h=256")
                val width =
                    resources.getDimensionPixelSize(R.dimen.cropping_preview_size)
                imageLoader.loadImageWithOptions(
                    cover,
                    uri,
                    R.drawable.rounded_card,
                    args.defaultCoverRes,
                    width
                )
            }

            // The localized format string is filled with the full track duration, formatted by
            // LocaleFormatter.
            val durationFormat = getString(R.string.select_MusicTrimmerClip_TrackDurationSeconds)
            duration.text =
                durationFormat.format(
                    LocaleFormatter.format(viewModel.repository, args.track.durationMs)
                )

            viewModel.positionLiveData.observe(viewLifecycleOwner, BindingObserver(this, 27))

            // The selectable length is args.videoDurationMs within the full track duration.
            trackCutView.setDurations(args.track.durationMs, args.videoDurationMs)
            // The sheet itself receives range and index callbacks from the cut view, reaching
            // onRangeChanged and onIndexChanged above.
            trackCutView.onRangeChanged = this@TrackCutBottomSheet
            trackCutView.onIndexChanged = this@TrackCutBottomSheet

            // Sets the loop start that onResume uses when it runs after view creation. A later
            // range change overwrites it.
            viewModel.positionMs = args.fromPositionMs
            viewModel.selectionLiveData.observe(viewLifecycleOwner, TrackCutActions(this@TrackCutBottomSheet, 1))
        }
    }

    companion object
}
