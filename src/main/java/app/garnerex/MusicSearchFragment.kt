/*
 * Search screen that lists tracks matching the text typed into the search view. Typed text goes to
 * two watchers on the same input: a DebouncedTextWatcher wrapping textListener, and a
 * SearchInputWatcher. GarneRexViewModel2's tracks, progress, page-state and loading LiveData are
 * observed in onViewCreated and drive TrackListAdapter and the screen. onStart resumes playback
 * and installs a window insets listener; onStop removes that listener and releases the track, so
 * the two must stay paired. onDestroy writes the pagination cursor back into shared state and
 * detaches tracksObserver.
 */
package app.garnerex

import com.fenriro.sdk.garnerex.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import app.garnerex.databinding.FragmentGarneRexV2SearchBinding
import app.editor4.ImageLoader
import app.media4.DebouncedTextWatcher
import app.tracks.ui.TrackListAdapter
import drafts.AnimationSettings
import app.ui.text.TextChangeCallback
import app.ui.window.WindowInsetsHandler
import com.fenriro.sdk.garnerex.ui.musiclibrary.NoPredictiveAnimationsLinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class MusicSearchFragment : Fragment(R.layout.fragment_audio_browser_v2_search) {

    /**
     * Built lazily in SYNCHRONIZED mode, so concurrent first reads get a single instance. It is
     * handed to TrackListAdapter in onViewCreated.
     */
    val imageLoader: ImageLoader by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer(this, ViewStateProvider(this, 4), 6)
    )

    /**
     * NONE mode does no locking, so the view model must only be read from the main thread, as
     * every lifecycle callback here does.
     */
    val viewModel: GarneRexViewModel2 by lazy(
        LazyThreadSafetyMode.NONE,
        DependencyInitializer(this, ViewModelOwnerProvider(this, 0), 5)
    )

    var query: String = ""

    val binding: FragmentGarneRexV2SearchBinding by x5.b(this, FragmentGarneRexV2SearchBinding::bind)

    /**
     * Created once with the fragment rather than in onViewCreated. Each new view therefore wires
     * its debounced watcher to this same listener instance.
     */
    val textListener = SearchStateListener(this, 2)

    /** Renders the found tracks into the list; made with the list's adapter in onViewCreated. */
    lateinit var tracksObserver: AdapterObserver

    /**
     * Puts back the page cursor saved in paginationParams and detaches tracksObserver when the
     * search screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        Log.d("ABV2", "Search: onDestroy")
        viewModel.apply {
            sharedState.nextPage = paginationParams
            // tracksObserver is lateinit and only assigned in onViewCreated. If the view was never
            // created, reading it here throws UninitializedPropertyAccessException.
            tracksLiveData.removeObserver(tracksObserver)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view is still in place, and is skipped when
        // the fragment no longer has a context.
        context?.let { e0_2.d(it, binding.searchView) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Log.d("ABV2", "Search: onResume")
        binding.searchView.let { searchView ->
            searchView.binding.let {
                // The keyboard is requested and the cancel button shown only when the search view
                // actually takes focus. If requestFocus returns false, nothing changes.
                if (searchView.requestFocus()) {
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(it.searchInput, 0)
                    it.cancelButton.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("ABV2", "Search: onStart")
        viewModel.let {
            // Plays on from the saved position only while a track is being processed. onStop releases the view
            // model, so this runs again on every start.
            if (it.isProcessingTrack) {
                it.audioController.play(it.progressMs)
            }
        }

        // The listener is installed on every start and cleared with null in onStop. Otherwise the
        // window would keep calling a handler bound to a stopped fragment.
        activity?.window?.decorView?.let { decorView ->
            ViewCompat.setOnApplyWindowInsetsListener(decorView, WindowInsetsHandler(this, 10))
        }
    }

    override fun onStop() {
        super.onStop()

        Log.d("ABV2", "Search: onStop")
        binding.searchView.hasFocus()

        activity?.window?.decorView?.let { decorView ->
            ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
        }

        viewModel.releaseTrack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ABV2", "Search: onViewCreated")

        // Declared outside binding.apply so the viewModel block below can pass the same adapter to
        // its observers. It is assigned exactly once inside apply.
        val adapter: TrackListAdapter
        binding.apply {
            searchView.binding.searchInput.hint =
                resources.getString(R.string.search_enter_track_or_artist)
            val searchInput = searchView.binding.searchInput
            // Two watchers share this input. The debounced one reports to textListener, and
            // SearchInputWatcher, added next, receives the fragment and the binding.
            searchInput.addTextChangedListener(
                DebouncedTextWatcher(TextChangeCallback(1, textListener), searchInput)
            )
            searchView.binding.searchInput.addTextChangedListener(
                SearchInputWatcher(this@MusicSearchFragment, this, 0)
            )
            searchView.listener = ViewStateProvider(this@MusicSearchFragment, 0)
            searchView.callback = ViewStateProvider(this@MusicSearchFragment, 1)
            // The adapter gets the image loader, the view model's callback and preferences, and
            // two ViewStateProvider instances bound to this fragment.
            adapter = TrackListAdapter(
                imageLoader,
                viewModel.trackUpdateCallback,
                viewModel.preferences,
                ViewStateProvider(this@MusicSearchFragment, 2),
                ViewStateProvider(this@MusicSearchFragment, 3)
            )
            list.adapter = adapter
            list.layoutManager = NoPredictiveAnimationsLinearLayoutManager(1)
        }

        viewModel.apply {

            // Assigned before observing so onDestroy can remove exactly this observer instance.
            tracksObserver = AdapterObserver(adapter, this@MusicSearchFragment, 0)
            tracksLiveData.observe(viewLifecycleOwner, tracksObserver)

            // distinctUntilChanged skips repeated equal values, so the adapter is not updated
            // twice for the same state.
            // The playing row's progress (AdapterObserver kind 1 takes the position).
            progressLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner, AdapterObserver(adapter, this@MusicSearchFragment, 1))

            // Each distinctUntilChanged call makes its own filtered LiveData. The two page-state
            // observers here and below therefore each skip repeated values independently.
            pageStateLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner, AdapterStateObserver(adapter))

            pageStateLiveData.distinctUntilChanged()
                .observe(viewLifecycleOwner, SearchStateListener(this@MusicSearchFragment, 0))

            // Observed without distinctUntilChanged, so this listener receives every loading
            // value, including repeats.
            loadingLiveData.observe(viewLifecycleOwner, SearchStateListener(this@MusicSearchFragment, 1))
        }
    }

    companion object
}
