/*
 * Shows one two-column grid page of the audio browser, in a mode chosen by whether a selected
 * category is present. Without one it lists items for a category type, starting a playlist refresh
 * for PLAYLIST, an artist load for ARTIST and no load otherwise. With one it loads that category's
 * content through LoadPageTask. Each load runs in the view model's scope and is stored in
 * pendingSearchJob, and favouritesLiveData is observed for the view's lifetime with a callback
 * bound to that mode's adapter.
 */
package app.garnerex

import android.os.Bundle
import app.common.companion.CompanionHolder
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import coroutines.AnimationJob

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

import kotlinx.coroutines.launch

import app.garnerex.databinding.FragmentGarneRexV2CategoriesBinding
import app.common.FragmentLambda
import app.captions.ObserverAdapter
import app.dispatch2.DispatchingLambda
import app.image.ImageLoaderSource
import app.tracks.AudioContentCategory
import app.tracks.LibraryCategory
import drafts.ActionLambda as ItemClickLambda

class GarneRexCategoriesFragment : Fragment(2131558476) {

    val binding: FragmentGarneRexV2CategoriesBinding by x5.b(this, FragmentGarneRexV2CategoriesBinding::bind)
    private val viewModelLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        GarneRexInjectLambda(this, FragmentLambda(this, 28), 1)
    )
    /**
     * Unlike the other lazies, this one is SYNCHRONIZED, so its first creation is guarded against
     * concurrent access.
     */
    private val imageLoaderLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.SYNCHRONIZED,
        GarneRexInjectLambda(this, CategoriesFragmentLambda(this, 0), 2)
    )
    private val selectedCategoryLazy: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, CategoriesFragmentLambda(this, 1))
    private val categoryTypeLazy: Any = G4_2.f<Any?>(LazyThreadSafetyMode.NONE, CategoriesFragmentLambda(this, 2))

    fun getViewModel(): GarneRexViewModel2 {
        return (viewModelLazy as Lazy<*>).value as GarneRexViewModel2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("ABV2", "Categories: onViewCreated")

        // A null selected category selects type mode. The return at the end of this branch keeps
        // the category branch from also running.
        if ((selectedCategoryLazy as Lazy<*>).value as AudioContentCategory? == null) {
            val categoryType = (categoryTypeLazy as Lazy<*>).value as LibraryCategory?
            Log.d("ABV2", "Categories: init with type = $categoryType")

            val imageLoader = (imageLoaderLazy as Lazy<*>).value as ImageLoaderSource
            val adapter = EffectsAdapter(imageLoader, ItemClickLambda(this, 25))

            binding.recyclerView.apply {
                this.adapter = adapter
                // Type mode uses a single spacing value, while category mode below uses two
                // dimensions in a different decoration.
                layoutManager = GridLayoutManager(requireContext(), 2)
                val dimensionPixelSize = resources.getDimensionPixelSize(2131166187)
                addItemDecoration(SpacingDecoration(dimensionPixelSize, 0))
            }

            val viewModel = getViewModel()
            // Types other than PLAYLIST and ARTIST start no load and leave pendingSearchJob
            // unchanged, but still observe favourites.
            when (categoryType) {
                // The load runs in viewModelScope, so it can outlive this view. It is kept in
                // pendingSearchJob.
                LibraryCategory.PLAYLIST -> viewModel.pendingSearchJob = AnimationJob(viewModel.viewModelScope.launch { RefreshPagesTask(viewModel, 1)() })
                LibraryCategory.ARTIST -> viewModel.pendingSearchJob = AnimationJob(viewModel.viewModelScope.launch { viewModel.loadArtists() })
                else -> {}
            }

            getViewModel().favouritesLiveData.observe(viewLifecycleOwner, ObserverAdapter(13, DispatchingLambda(adapter, this, 13)))
            return
        }

        Log.d("ABV2", "Categories: init with category = ${(selectedCategoryLazy as Lazy<*>).value as AudioContentCategory?}")

        // The elvis return only satisfies the nullable type, since the branch above already
        // handled a null category.
        val category = (selectedCategoryLazy as Lazy<*>).value as AudioContentCategory? ?: return
        val adapter = MultiTypeAdapter(DispatchingLambda(this, category, 11))

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            val dimensionPixelSize = resources.getDimensionPixelSize(2131166181)
            val dimensionPixelSize2 = resources.getDimensionPixelSize(2131166180)
            this.addItemDecoration(GridSpacingDecoration(dimensionPixelSize, dimensionPixelSize2))
        }

        val viewModel = getViewModel()
        val categoryId = category.internalId
        // The load replaces pendingSearchJob with a job for this category's content.
        viewModel.pendingSearchJob = AnimationJob(viewModel.viewModelScope.launch { LoadPageTask(viewModel, categoryId, 0)() })

        // Category mode binds favourites to its MultiTypeAdapter with a different callback variant
        // than type mode.
        getViewModel().favouritesLiveData.observe(viewLifecycleOwner, ObserverAdapter(13, DispatchingLambda(adapter, this, 12)))
    }

    companion object : CompanionHolder
}
