/*
 * Shows tracks for a category in a list. onViewCreated attaches the lazily built adapter and asks
 * GarneRexViewModel2 to load tracks for selectedTrack, passing playingTrack's internalId. It then
 * routes the view model's tracks, page-state and loading LiveData to ItemsUpdateHandler observers
 * tied to the view lifecycle. Playback resumes in onStart and the track is released in onStop.
 */
package app.garnerex

import com.fenriro.sdk.garnerex.R
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import app.garnerex.databinding.FragmentGarneRexV2TracksBinding
import app.editor4.ImageLoader
import app.tracks.AudioContentCategory
import app.tracks.ui.TrackListAdapter
import drafts.AnimationSettings
import com.fenriro.sdk.garnerex.ui.musiclibrary.NoPredictiveAnimationsLinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class TracksFragment : Fragment(R.layout.fragment_audio_browser_v2_tracks) {

    val binding: FragmentGarneRexV2TracksBinding by x5.b(this, FragmentGarneRexV2TracksBinding::bind)

    val viewModel: GarneRexViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        DependencyInitializer(this, ViewModelOwnerProvider(this, 1), 7)
    )

    /**
     * SYNCHRONIZED lazy, so concurrent first reads share one loader.
     */
    val trackLoader: ImageLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer(this, TracksInitializer(this, 0), 8)
    )
    /**
     * These NONE-mode lazies are computed on first read, on the main thread. The adapter is first
     * built when onViewCreated assigns it to the list.
     */
    val selectedTrack: AudioContentCategory? by lazy(LazyThreadSafetyMode.NONE, TracksInitializer(this, 1))
    val playingTrack: AudioContentCategory? by lazy(LazyThreadSafetyMode.NONE, TracksInitializer(this, 2))
    val adapter: TrackListAdapter by lazy(LazyThreadSafetyMode.NONE, TracksInitializer(this, 3))

    /**
     * Plays on from the saved position only while a track is being processed. onStop releases the
     * view model, so this must run on every start.
     */
    override fun onStart() {
        super.onStart()
        viewModel.let {
            if (it.isProcessingTrack) {
                it.audioController.play(it.progressMs)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Releases the track on every stop. onStart then resumes playback only while the view
        // model still reports a track being processed.
        viewModel.releaseTrack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ABV2", "Tracks: onViewCreated")

        binding.apply {
            list.adapter = adapter
            list.layoutManager = NoPredictiveAnimationsLinearLayoutManager(1)

            viewModel.let {
                // Runs each time the view is created, so a recreated view reloads the list. With
                // no playing track, a null id is passed.
                it.loadTracks(true, selectedTrack, playingTrack?.internalId)
            }
        }

        viewModel.apply {

            // Track lists are delivered on every emission.
            tracksLiveData.observe(viewLifecycleOwner, ItemsUpdateHandler(this@TracksFragment, 0))

            // Page-state and loading values pass through distinctUntilChanged, so repeated equal
            // values are not delivered again.
            pageStateLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner, ItemsUpdateHandler(this@TracksFragment, 1))

            loadingLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner, ItemsUpdateHandler(this@TracksFragment, 2))
        }
    }

    companion object
}
