/*
 * Shows one page of a media gallery as a grid and passes taps and previews to a pager callback
 * that is found when the fragment attaches. onViewCreated builds the grid, with a span count taken
 * from the theme or the screen width, and wires the adapter's tap and preview lambdas and the view
 * model's error and resource streams. onResume registers this page with the pager and asks the
 * pager's result-handler page to reload the pager's album and reapply the current selection.
 * loadMediaFromGallery replaces any running load job, and applySelection syncs the adapter's
 * selected set and redraws only the cells it touches.
 */
package app.gallery.ui

import com.fenriro.sdk.gallery.R
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.viewBinding
import app.common.view.makeSnackbar
import app.dialog.BaseFragment
import app.effect.internal.EffectTypes
import app.binding.cards.FragmentGalleryBinding
import app.editor4.ImageLoader
import app.media2.CastResult
import app.media2.GalleryAlbum
import app.media2.GalleryResource
import app.media2.TimeFormat
import app.core3.EffectRequestType as GalleryMode
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.lang.ref.WeakReference

class GalleryFragment : BaseFragment(R.layout.fragment_gallery), GalleryPage {

    val binding by viewBinding(FragmentGalleryBinding::bind)
    private val viewModelDelegate = viewModel<GalleryViewModel2>()
    private val imageLoader = inject<ImageLoader> { parametersOf(this) }
    private val galleryDurationFormatter = inject<TimeFormat>(named("galleryDurationFormatter"))
    /**
     * Built once on first read with no locking, so it must only be read from one thread; the
     * result is cast to GalleryArgs.
     */
    private val galleryParamsLazy = lazy(LazyThreadSafetyMode.NONE) { GalleryLambda(this, 3).d() as GalleryArgs }
    private val mediaTypeLazy = lazy(LazyThreadSafetyMode.NONE) { getGalleryParams().galleryMediaType }
    /**
     * Lazy so that the same listener instance is added in onViewCreated and removed in
     * onDestroyView.
     */
    private val scrollListener = lazy(LazyThreadSafetyMode.NONE) { GalleryScrollListener(this) }

    /**
     * Set in onAttach and cleared in onDetach. It stays null when neither the parent fragment nor
     * the context implements the callback, so every use is null-checked.
     */
    @JvmField
    var pagerCallback: GalleryPagerCallback? = null

    override fun getFragmentTag(): String? = null

    override fun getViewsFlow(): Sequence<View> {
        // The views are animated for insets only when addInsets is set.
        return if (getGalleryParams().addInsets) sequenceOf(binding.galleryAc)
        else sequenceOf()
    }

    /**
     * Valid only while the view exists and after onViewCreated has set the adapter. The cast fails
     * once onDestroyView has cleared it.
     */
    fun getGalleryAdapter() = binding.contentContainer.adapter as MediaAdapter

    fun getGalleryParams() = galleryParamsLazy.value

    fun getViewModel(): GalleryViewModel2 = viewModelDelegate.value

    /**
     * The grid uses this as its tap handler, with action forwarding to onItemSelected. An allowed
     * item runs the action. Too long or too short items only show a snackbar. NoMediaSupport opens
     * video creation in the pager's mode. Any other result does nothing.
     */
    fun handleItemAction(selectedResource: GalleryResource, action: ((GalleryResource) -> Unit)) {
        when (selectedResource.getCastResult()) {
            CastResult.AllowedResult -> {
                action.invoke(selectedResource)
            }
            CastResult.TooLongResult -> {
                binding.galleryAc.makeSnackbar(getString(R.string.gallery_toast_long_album))
            }
            CastResult.TooShortResult -> {
                binding.galleryAc.makeSnackbar(getString(R.string.gallery_toast_short_album))
            }
            CastResult.NoMediaSupport -> {
                // Opens video creation with an empty source list
                pagerCallback?.let {
                    val pager = it as GalleryPagerFragment
                    pager.videoCreationHost?.let { host ->
                        val mode = pager.getGalleryParams().mode
                        (host as VideoCreationActivity).J(Bundle.EMPTY, mode, listOf(Uri.EMPTY))
                    }
                }
            }
            else -> Unit
        }
    }

    fun loadMediaFromGallery(
        selectedAlbum: GalleryAlbum,
        onError: ArrayList<GalleryResource>
    ) {
        val viewModel = getViewModel()
        val mode = getGalleryParams().mode
        val galleryMediaType = mediaTypeLazy.value
        val templateDurations = getGalleryParams().templateDurations
        // Falls back to 0 when the params carry no template durations.
        viewModel.templatesCount = templateDurations?.size ?: 0
        // The previous load is cancelled before the new job is stored, so a load of an earlier
        // album is asked to stop rather than run alongside the new one.
        viewModel.loadMediaJob?.cancel(null)
        viewModel.currentMode = mode
        // Launched in the view model's scope, so the load is tied to the view model rather than to
        // this fragment's view.
        viewModel.loadMediaJob = viewModel.viewModelScope.launch {
            viewModel.loadMedia(selectedAlbum, mode, templateDurations, onError, galleryMediaType)
        }
    }

    fun applySelection(selectedItems: List<SelectedGalleryResource>) {
        // In template mode with the preview showing, the top back-stack entry is popped before the
        // grid is updated.
        if (EffectTypes.isTemplateNow(getGalleryParams().mode) && getViewModel().previewDataRepo.visible) {
            val fm = requireActivity().supportFragmentManager
            // Popping after the state is saved would throw, so the pop is skipped in that case.
            if (!fm.isStateSaved) {
                try {
                    fm.popBackStackImmediate()
                } catch (ex: IllegalStateException) {
                    Log.w("GalleryFragment", "Cannot 'popBackStackImmediate' safely", ex)
                    // When the immediate pop throws, pending transactions are run later, posted on
                    // the last fragment's view.
                    fm.fragments.lastOrNull()?.view?.post { fm.executePendingTransactions() }
                }
            }
        }

        getGalleryAdapter().apply {
            // Computed before the adapter's selectedItems are cleared, so items that were dropped
            // from the selection are also redrawn.
            val unselectedItems = this.selectedItems.filter { !selectedItems.contains(it) }
            this.selectedItems.clear()
            this.selectedItems.addAll(selectedItems)

            // Maps each source URI string to its list position, so items are found by URI rather
            // than by object identity. If URIs repeat, the later position wins.
            val index = currentList.mapIndexed { index, resource ->
                (resource as GalleryResource).getSourceUri().toString() to index
            }.toMap()
            (unselectedItems + selectedItems)
                .mapNotNull { index[it.resource.getSourceUri().toString()] }
                .forEach { notifyItemChanged(it, 1) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence over the host context as the callback.
        pagerCallback = when {
            parentFragment is GalleryPagerCallback -> parentFragment as GalleryPagerCallback
            getContext() is GalleryPagerCallback -> getContext() as GalleryPagerCallback
            else -> {
                // When no callback is found, the fragment logs why and leaves the callback null.
                if (getContext() == null) Log.e(GalleryFragment::class.java.simpleName, "Fragment not attached to host", null)
                else Log.e(GalleryFragment::class.java.simpleName, "Can not get ${GalleryPagerCallback::class.java.simpleName} callback", null)
                null
            }
        }
    }

    override fun onDestroyView() {
        // Clears the listener and the adapter before super, so the RecyclerView drops the adapter,
        // whose lambdas capture this fragment.
        binding.contentContainer.apply {
            removeOnScrollListener(scrollListener.value)
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        pagerCallback = null
    }

    override fun onResume() {
        super.onResume()
        pagerCallback?.let {
            (it as GalleryPagerFragment).apply {
                requirePageToBeSet.add(this@GalleryFragment)
                dataTransferTarget = WeakReference(this@GalleryFragment)
                // Reloads and reselects through resultHandler, which may be a different page than
                // this one.
                // The album picked in the pager (its view model's), once there is one.
                viewModel.selectedAlbum.value?.let { album ->
                    resultHandler?.let { page ->
                        (page as GalleryFragment).loadMediaFromGallery(
                            album,
                            getViewModel().resourceWhichFailedCheckList
                        )
                    }
                }
                // The selection comes from this page's view model but is applied to
                // resultHandler's page. Both reloads are skipped while resultHandler is null.
                getViewModel().selectedSources.value?.let { items ->
                    resultHandler?.let { page ->
                        (page as GalleryFragment).applySelection(items)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("GalleryFragment", "onViewCreated = ${getGalleryParams().mode}")

        val ctx = requireActivity()
        // The theme attribute wins when it is set. Otherwise there is one column per 120dp of
        // width: 360dp gives 3 columns and 600dp gives 5.
        val spanCount = run {
            val spanCountAttr = intArrayOf(R.attr.galleryGridSpanCount)
            val styledAttrs = ctx.obtainStyledAttributes(spanCountAttr)
            val spanCount = styledAttrs.getInt(0 /* index */, -1)
            // The TypedArray is recycled only after its value has been read.
            styledAttrs.recycle()

            spanCount.takeIf { it != -1 }
                ?: ctx.resources.configuration.screenWidthDp / 120 /* default */
        }

        binding.contentContainer.apply {
            layoutManager = GridLayoutManager(context, spanCount)

            adapter = MediaAdapter(
                imageLoader.value,
                galleryDurationFormatter.value,
                getGalleryParams().mode == GalleryMode.TEMPLATE,
                { resource -> handleItemAction(resource) { pagerCallback?.onItemSelected(it) } },
                { resource -> pagerCallback?.onItemPreview(resource) }
            )

            addOnScrollListener(scrollListener.value)

            getViewModel().apply {
                // Preloads two square screens of cells: a span of 3 gives 18 thumbnails.
                THUMBNAILS_TO_PRELOAD = spanCount * spanCount * 2
                E_2.a(errorMessage).n(viewLifecycleOwner) {
                    binding.contentContainer.makeSnackbar(it)
                }
                // The page's media (or nothing to show) go to the grid.
                E_2.a(exposedResources).n(viewLifecycleOwner, GalleryResultHandler(this@GalleryFragment, 1))
            }
            // Preview results are keyed by this page's request key. The listener is registered on
            // the activity's fragment manager but bound to the view lifecycle, so it is removed
            // when the view is destroyed.
            val requestKey = "PREVIEW_REQUEST_" + getGalleryParams().requestKey
            requireActivity().supportFragmentManager.setFragmentResultListener(
                requestKey,
                viewLifecycleOwner
            ) { _, result ->
                pagerCallback?.onPreviewResult(result)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.let {
            // Strict equality is used in every mode except template.
            getGalleryAdapter().useStrictEquals = EffectTypes.isTemplateNow(getGalleryParams().mode).not()
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            val layoutManager = it.contentContainer.layoutManager as LinearLayoutManager

            val recyclerView = it.contentContainer
            // Goes through the attached children only. Each MediaViewHolder within the first and
            // last visible positions gets visibility false and the rest get true. Example: with
            // positions 0 to 8 visible, the child at 4 gets false.
            for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i) ?: continue
                val holder: RecyclerView.ViewHolder? = recyclerView.getChildViewHolder(view)
                (holder as? MediaViewHolder)?.apply {
                    val position = layoutManager.getPosition(view)
                    val isViewVisible: Boolean =
                        position >= layoutManager.findFirstVisibleItemPosition() && position <= layoutManager.findLastVisibleItemPosition()
                    setShowDurationOnPreview(forced = true, visibility = !isViewVisible)
                }
            }
        }
    }

    companion object : GalleryFragmentFactory()
}
