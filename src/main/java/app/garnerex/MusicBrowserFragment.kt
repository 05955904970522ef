package app.garnerex

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.z_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.cards.FragmentGalleryBinding
import app.common.owner.OwnerProducer
import app.mediapicker.MediaRequestFlags
import app.tracks.MainContent
import app.util.ExtractorReadResult
import com.fenriro.sdk.gallery.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

/**
 * The music browser's main page inside [GarneRexBottomSheet]: one list holding the sections the
 * arguments turn on (device audio, artists, playlists, each under its header), the tracks header
 * and the trending tracks. [ProviderFactory2] builds its adapters by kind, [ActionHandler] its
 * callbacks (3 playlists, 4 artists, 5 tracks, 6 page state). The view model is the sheet's (the
 * activity's store).
 */
class MusicBrowserFragment : z_2(R.layout.fragment_gallery) {

    val binding20: FragmentGalleryBinding by x5.b(this, FragmentGalleryBinding::bind)

    /** The time of the last category tap (ActionHandler kinds 1, 2 and 7). */
    @JvmField
    val creationTime = ExtractorReadResult()

    private val viewModelLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        DependencyInitializer<Any?>(this, OwnerProducer(this, 29), 3)
    )

    /** The image loader of the rows (ProviderFactory kind 4, with ProviderFactory2 kind 0's parameters). */
    @JvmField
    val parentViewModel: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DependencyInitializer<Any?>(this, ProviderFactory2(this, 0), 4)
    )

    /** Device audio: the items adapter and the horizontal row holding it. */
    @JvmField
    val playerController: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 2))
    @JvmField
    val errorState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 3))
    @JvmField
    val loadingState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 8))

    /** Artists: their cards, the row holding them and its header. */
    @JvmField
    val emptyState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 15))
    @JvmField
    val filterState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 1))
    @JvmField
    val toolbarAdapter: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 11))

    /** Playlists: their cards, the row holding them and its header. */
    @JvmField
    val retryAction: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 12))
    @JvmField
    val playlistRow: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 13))
    @JvmField
    val playlistState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 14))

    /** The tracks header and the trending tracks list. */
    @JvmField
    val bottomHeader: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 8))
    @JvmField
    val searchState: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 6))

    /** The whole page: the sections in argument order, then the tracks (ProviderFactory2 kind 10). */
    private val contentAdapter: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 10))

    /** The sections the catalogue offers (ProviderFactory2 kind 9: the repository's payload). */
    private val argsLazy: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, ProviderFactory2(this, 9))

    fun getViewModel(): GarneRexViewModel2 = (viewModelLazy as Lazy<*>).value as GarneRexViewModel2

    fun getArgs(): MusicBrowserArgs = (argsLazy as Lazy<*>).value as MusicBrowserArgs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ABV2", "Main: onViewCreated")
        binding20.contentView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = (contentAdapter as Lazy<*>).value as RecyclerView.Adapter<*>
        }
        val viewModel = getViewModel()
        viewModel.homeContentEvents.observe(viewLifecycleOwner) { content ->
            val main = content as MainContent
            ActionHandler(this, 3).a(main.playlists)
            ActionHandler(this, 4).a(main.artists)
        }
        viewModel.mainPageTracksLiveData.observe(viewLifecycleOwner) { tracks -> ActionHandler(this, 5).a(tracks) }
        viewModel.pageStateLiveData.observe(viewLifecycleOwner) { state -> ActionHandler(this, 6).a(state) }
        // The main content is loaded once per view model; a recreated page shows what it has.
        if (viewModel.homeContentEvents.value == null) {
            viewModel.loadMainContent()
        }
    }

    override fun onDestroyView() {
        binding20.contentView.adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val FACTORY = MediaRequestFlags(28)
    }
}
