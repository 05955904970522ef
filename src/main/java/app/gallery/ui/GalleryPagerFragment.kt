/*
 * Runs the media picker screen. It shows a tabbed pager of media pages, a strip of picked items,
 * and an albums list laid over the content. Picks go into updateSelection, which edits the view
 * model's selectedItems and calls notifySelectionChanged; the selectedItemsData observer then
 * refreshes the strip, the next button and the template action button. In template mode
 * selectedItems keeps one entry per template slot, empty placeholders included, so a pick fills or
 * clears a slot instead of being appended. The action buttons check the selection and pass the
 * source URIs with a request type to the OnGalleryResultHandler found in onAttach, and
 * onPause/onResume keep the selection per mode across a pause.
 */
package app.gallery.ui

import com.fenriro.sdk.gallery.R
import albums.AlbumsAdapter
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.Animations
import animation.UiUtils
import app.captions.CaptionBinding
import app.editor4.ImageLoader
import app.core3.EffectRequestType
import app.media2.TimeFormat
import app.media6.MediaType
import app.effect.internal.EffectTypes
import app.dialog.BaseFragment
import app.gallery.preview.PreviewArgs
import app.gallery.preview.PreviewFragment
import app.gallery.preview.PreviewResult
import base.SelectionLimitReached
import app.media2.GalleryResource
import app.media2.ImageGalleryResource
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import app.media2.ValidationResult
import com.fenriro.sdk.gallery.databinding.FragmentGalleryPagerBinding
import com.fenriro.sdk.veui.data.templates.Template
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import com.google.android.material.tabs.TabLayoutMediator
import gallery.resource.VideoGalleryResource
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Pages report back through the overrides onItemSelected, onItemPreview and onPreviewResult. Each
 * of them ends in updateSelection or in the preview screen.
 */
internal class GalleryPagerFragment : BaseFragment(R.layout.fragment_gallery_pager),
    ExportListener, GalleryPagerCallback {

    /**
     * Set in onAttach from the parent fragment or the context, whichever implements
     * OnGalleryResultHandler, and cleared in onDetach. Every result path calls it with a safe
     * call, so with no host a finished selection goes nowhere.
     */
    internal var videoCreationHost: OnGalleryResultHandler? = null
    /**
     * Held weakly so the pager does not keep a page alive. Preview and album loading do nothing
     * when it is cleared or the page is not a GalleryFragment.
     */
    internal var dataTransferTarget: WeakReference<GalleryPage>? = null
    val binding: FragmentGalleryPagerBinding by x5.b(this, FragmentGalleryPagerBinding::bind)
    val viewModel: GalleryViewModel by viewModel()
    private val imageLoader: ImageLoader by inject { parametersOf(this) }
    /**
     * Built by hand in onViewCreated after the albums layout is inflated, and nulled in
     * onDestroyView. The non-null assertions in openAlbums and toggleAlbums assume a live view.
     */
    internal var albumsBinding: CaptionBinding? = null
    /**
     * Parsed once from the fragment arguments; requireArguments throws if the fragment was created
     * without any.
     */
    private val args: AnimationSettings by lazy(LazyThreadSafetyMode.NONE) {
        AnimationSettings.newInstance(requireArguments())
    }
    /**
     * The template's clip list, used by the pager adapter and by the minimum-count rule. It is
     * null when args.template is not a Template.
     */
    private val templateSizeDelegate =
        lazy(LazyThreadSafetyMode.NONE) { (args.template as? Template)?.clips }
    internal val requirePageToBeSet: MutableSet<Any> = LinkedHashSet()
    private val secondsDurationFormatter: TimeFormat by inject(named("secondsDurationFormatter"))
    private val galleryDurationFormatter: TimeFormat by inject(named("galleryDurationFormatter"))
    /**
     * Shared by whichever selected-items strip is shown. Its click passes item and position to
     * updateSelection, so in template mode a tap clears that slot, and otherwise it takes the item
     * off the selection.
     */
    private val galleryAdapter: GalleryAdapter by lazy { GalleryAdapter(imageLoader, galleryDurationFormatter) { item, position -> updateSelection(item as GalleryResource, position as Int) } }
    /**
     * Back first closes an open albums list. Otherwise the callback disables itself so the
     * dispatcher passes Back to the next handler, then enables itself again; without that toggle
     * the call would come straight back here.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val albumsParentView = albumsBinding?.albumsParentView
            if (albumsParentView != null && albumsParentView.visibility == View.VISIBLE) {
                openAlbums()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }
    /**
     * Cached on first access, while onNextButtonClick and onViewCreated ask the view model each
     * time.
     */
    private val isPrireNixActionVisible: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        viewModel.isPrireNixEnabled()
    }
    private val isTemplateMode: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        args.mode == EffectRequestType.TEMPLATE
    }

    override val screenName: String
        get() = "gallery"

    override fun getViewsFlow(): Sequence<ConstraintLayout> {
        return sequenceOf(binding.galleryContainer)
    }

    /**
     * In template mode, clipIndex -1 means fill the first empty slot. For example, with slots [A,
     * empty, empty], picking B puts B at index 1 and calls updateTemplateSlot(1, true). An
     * in-range index puts a placeholder with that slot's duration back in place. With no free
     * slot, or an index past the durations, only the change notification is sent. Outside template
     * mode the item is toggled, within maxSelectedCount.
     */
    fun updateSelection(item: GalleryResource, clipIndex: Int) {
        val viewModel = viewModel
        val selectedItems = viewModel.selectedItems
        if (viewModel.mode == EffectRequestType.TEMPLATE) {
            val durations = viewModel.templateDurations
            if (clipIndex < 0) {
                // Put the item into the first free template slot
                val freeIndex = selectedItems.indexOfFirst { GalleryViewModel.isEmptyPlaceholder(it) }
                if (freeIndex >= 0) {
                    selectedItems[freeIndex] =
                        (item as? VideoGalleryResource)?.let { VideoGalleryResource.`copy$default`(it, durations[freeIndex], null, false, false, 2048 or 524288 or 1048576) } ?: item
                    viewModel.updateTemplateSlot(freeIndex, true)
                }
            } else if (clipIndex < durations.size) {
                selectedItems[clipIndex] =
                    GalleryViewModel.createPlaceholder(durations[clipIndex], clipIndex)
                viewModel.updateTemplateSlot(clipIndex, false)
            }
            viewModel.notifySelectionChanged()
            return
        }
        // contains and remove depend on how GalleryResource defines equality.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
            viewModel.notifySelectionChanged()
            return
        }
        val maxSelectedCount = viewModel.maxSelectedCount
        // With maxSelectedCount 3, a pick at 2 selected is added (3 ≤ 3). At 3 selected no item is
        // added and SelectionLimitReached(3) is posted, which the observer in onViewCreated shows
        // as a snackbar.
        if (selectedItems.size + 1 <= maxSelectedCount) {
            selectedItems.add(item)
            viewModel.notifySelectionChanged()
            return
        }
        viewModel.maxCountReachedEvent.value = SelectionLimitReached(maxSelectedCount)
    }

    /**
     * Null clears the whole selection; the extra action button passes null. Items that are not
     * selected are skipped, and a single notification covers the whole batch.
     */
    fun removeItems(items: List<GalleryResource>?) {
        val viewModel = viewModel
        val selectedItems = viewModel.selectedItems
        if (items == null) {
            selectedItems.clear()
        } else {
            for (item in items) {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                }
            }
        }
        viewModel.notifySelectionChanged()
    }

    /**
     * Handles the template action button and does nothing while media is loading. Both branches
     * first require minSelectedCount items. Template mode then applies slot rules and hands over a
     * template bundle; other modes apply a total-duration budget and always send AI_CLIPPING.
     */
    private fun proceedWithDurations() {
        if (viewModel.loadingState.isLoading) {
            return
        }

        val selectedItems = viewModel.selectedItems
        if (selectedItems.size < args.minSelectedCount) {
            showMinCountError()
            return
        }
        val sources = selectedItems.map { it.sourceUri }

        if (isTemplateMode) {
            val validFileCount = getValidFileCount()
            val size = templateSizeDelegate.value?.size ?: 0
            val minCount = if (size > 0) {
                // The number of valid files needed is the template's clip count capped at 4, or 4
                // when the clip count is unknown. A six-clip template needs 4; a two-clip template
                // needs 2.
                size.coerceAtMost(4)
            } else {
                4
            }
            if (validFileCount < minCount) {
                val message = resources.getString(2131952033)
                UiUtils.makeSnackbar(binding.contentContainer, message)
                return
            }

            // The filled slots must run from the start without gaps. For [A, empty, C] the last
            // filled index is 2, take(2) gives [A, empty], and 1 filled ≠ 2, so a snackbar is
            // shown and nothing is sent.
            val list = viewModel.selectedItems
            val templateClipsLastIndex =
                list.indexOfLast { GalleryViewModel.isEmptyPlaceholder(it).not() }
            if (templateClipsLastIndex >= 0) {
                val templateClips = list.take(templateClipsLastIndex)
                val filledClips = templateClips.filterNot { GalleryViewModel.isEmptyPlaceholder(it) }
                if (templateClips.isNotEmpty() && templateClips.size != filledClips.size) {
                    val message = resources.getString(2131952033)
                    UiUtils.makeSnackbar(binding.contentContainer, message)
                    return
                }
            }

            // The pickerResult observer in onViewCreated skips null values, so this reset forwards
            // nothing by itself.
            viewModel.pickerResult.value = null

            videoCreationHost?.let { handler ->
                val durations = viewModel.selectedItems.mapNotNull {
                    if (it is VideoGalleryResource && !GalleryViewModel.isEmptyPlaceholder(it)) {
                        it.durationMs
                    } else {
                        null
                    }
                }
                handler.onGalleryResult(
                    h6_2.b(
                        "template" to args.template,
                        "templateSelectedDurations" to durations,
                    ),
                    EffectRequestType.TEMPLATE,
                    sources,
                )
            }
        } else {
            // Each image counts as slideShowSourceVideoDurationMs and each video as its playToMs.
            // With 2 images at 3000 ms and videos of 10000 and 5000 ms, the total is 21000 ms.
            // Against a 20000 ms limit that is rejected, and the message shows the limit in whole
            // seconds (20).
            val videoDurationsMs =
                selectedItems.filterIsInstance<VideoGalleryResource>().map { it.playToMs }
            val imagesCount = selectedItems.count { it is ImageGalleryResource }
            val config = viewModel.selectionStore.source
            val imagesDurationMs = imagesCount * config.slideShowSourceVideoDurationMs
            val videosDurationMs = videoDurationsMs.sum()
            if (config.maxTotalVideoDurationMs < imagesDurationMs + videosDurationMs) {
                val message = resources.getString(
                    2131951746,
                    viewModel.selectionStore.source.maxTotalVideoDurationMs / 1000
                )
                UiUtils.makeSnackbar(binding.contentContainer, message)
                return
            }

            // Sent as AI_CLIPPING whatever args.mode is, with an empty bundle.
            videoCreationHost?.onGalleryResult(
                Bundle.EMPTY,
                EffectRequestType.AI_CLIPPING,
                sources
            )
        }
    }

    /**
     * Handles both the next button and the action button. No duration or slot checks run here:
     * AI_CLIPPING mode drops to NORMAL when isPrireNixEnabled is false, and every other mode is
     * passed through unchanged.
     */
    private fun onNextButtonClick() {
        if (viewModel.loadingState.isLoading) {
            return
        }

        val selectedItems = viewModel.selectedItems
        if (selectedItems.size < args.minSelectedCount) {
            showMinCountError()
            return
        }
        val sources = selectedItems.map { it.sourceUri }
        val effectRequestType = when (args.mode) {
            EffectRequestType.AI_CLIPPING -> {
                if (viewModel.isPrireNixEnabled()) {
                    EffectRequestType.AI_CLIPPING
                } else {
                    EffectRequestType.NORMAL
                }
            }
            else -> args.mode
        }

        videoCreationHost?.onGalleryResult(
            Bundle.EMPTY,
            effectRequestType,
            sources
        )
    }

    /**
     * The current page, or null once the weak reference has been cleared.
     */
    internal val resultHandler: GalleryPage? get() = dataTransferTarget?.get()

    /** With nothing picked, Back leaves the gallery at once (the host gets an empty result). */
    internal fun shouldExitDirectly(): Boolean = viewModel.selectedItems.isEmpty()

    /** A page's item was picked: it is added to (or, when already picked, taken off) the selection. */
    override fun onItemSelected(item: GalleryResource) {
        updateSelection(item, -1)
    }

    /**
     * Opens the full-screen preview of a page's item over the activity. Its select button is shown
     * for a picked item outside template mode; the result comes back to the current page under
     * its request key.
     */
    override fun onItemPreview(item: GalleryResource) {
        val page = resultHandler as? GalleryFragment ?: return
        val params = page.getGalleryParams()
        val showSelection = viewModel.selectedItems.contains(item) && params.mode != EffectRequestType.TEMPLATE
        val previewArgs = PreviewArgs(
            "PREVIEW_REQUEST_" + params.requestKey,
            showSelection,
            item.sourceUri,
            Size(item.width, item.height),
            item is VideoGalleryResource,
            Rect(),
        )
        val fragment = PreviewFragment()
        fragment.arguments = h6_2.b("EXTRA_PREVIEW_ARGS" to previewArgs)
        D_2.a(requireActivity().supportFragmentManager, fragment, "PreviewFragment", 2131363224)
    }

    /** The preview's select button was used: the previewed item of the current page is picked. */
    override fun onPreviewResult(result: Bundle) {
        val previewResult = result.getParcelable<PreviewResult>("KEY_PREVIEW_RESULT") ?: return
        if (!previewResult.selectionChanged) {
            return
        }
        val page = resultHandler as? GalleryFragment ?: return
        // The match is made by sourceUri against the current page's items, so an item that page no
        // longer lists is ignored. Index -1 then toggles it or fills the first free slot.
        val match = page.getViewModel().items.find { it.sourceUri == previewResult.uri } ?: return
        updateSelection(match, -1)
    }

    /** The arguments the pager was opened with; its pages read the mode from them. */
    internal fun getGalleryParams(): AnimationSettings = args

    /**
     * The parent fragment is preferred over the activity. The Back callback is tied to this
     * fragment's lifecycle, so the dispatcher drops it when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        videoCreationHost = if (parent is OnGalleryResultHandler) {
            parent
        } else if (this.context is OnGalleryResultHandler) {
            this.context as OnGalleryResultHandler
        } else {
            if (this.context == null) {
                Log.e(GalleryPagerFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    GalleryPagerFragment::class.java.simpleName,
                    "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback",
                    null
                )
            }
            null
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /**
     * Copies mode and maxSelectedCount into the shared view model before any view exists.
     * templateDurations, which updateSelection indexes by slot, is filled from the template's
     * clips when a template is given.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        val args = args
        viewModel.mode = args.mode
        viewModel.maxSelectedCount = args.maxSelectedCount
        val template = args.template as? Template
        if (template != null) {
            CollectionHelpers.b(viewModel.templateDurations, template.clips)
        }
    }

    /**
     * The adapters are detached before super. The assertion on albumsBinding assumes onViewCreated
     * ran for this view.
     */
    override fun onDestroyView() {
        val binding = binding
        // To avoid memory leak reset to null reference
        binding.mediaPager.adapter = null
        albumsBinding!!.albumsRecyclerView.adapter = null
        binding.selectedItemsList.adapter = null
        binding.simpleSelectedItemsList.adapter = null
        super.onDestroyView()
        albumsBinding = null
    }

    /**
     * requirePageToBeSet is emptied only here.
     */
    override fun onDetach() {
        super.onDetach()
        videoCreationHost = null
        requirePageToBeSet.clear()
    }

    /**
     * Stores a copy of the selection under the current mode, and onResume rebuilds selectedItems
     * from it. Switching modes therefore keeps a separate selection for each mode.
     */
    override fun onPause() {
        viewModel.cachedSelections[viewModel.mode] = viewModel.selectedItems.toList()
        super.onPause()
    }

    /**
     * With permission, media is reloaded on the IO dispatcher, and the error string is resolved
     * first on this thread. Without permission, the back stack is popped. Either way the selection
     * is then replaced by the cached one for the mode, or left empty if there is none.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.permissionChecker.hasPermission(requireActivity() as androidx.fragment.app.D_2)) {
            val errorMessage = resources.getString(2131952097)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadMediaData(errorMessage)
            }
        } else {
            requireActivity().supportFragmentManager.popBackStack()
        }
        val selectedItems = viewModel.selectedItems
        selectedItems.clear()
        viewModel.cachedSelections[viewModel.mode]?.let {
            selectedItems.addAll(it)
        }
        viewModel.notifySelectionChanged()
    }

    /**
     * Runs in template mode only; elsewhere the text set in onViewCreated stays. The button is
     * activated under the same minimum as proceedWithDurations, and the text shows the valid-file
     * count against the template's clip count.
     */
    internal fun updateTemplateActionButton() {
        if (isTemplateMode) {
            val template = templateSizeDelegate.value

            val size = template?.size ?: 0
            val validFileCount = getValidFileCount()

            val minCount = if (size > 0) {
                size.coerceAtMost(4)
            } else {
                4
            }
            binding.templateActionButton.isActivated = validFileCount >= minCount

            binding.templateActionText.text = getString(
                2131952104,
                validFileCount,
                size
            )
        }
    }

    /**
     * Only entries whose validationResult is VALID_FILE count toward the template minimum.
     */
    internal fun getValidFileCount(): Int {
        val list = viewModel.selectedItems.filter {
            it.validationResult == ValidationResult.VALID_FILE
        }
        return list.size
    }

    /**
     * The quantity string is chosen by minSelectedCount and then formatted with that same number.
     */
    private fun showMinCountError() {
        val minSelectedCount = args.minSelectedCount
        val message = String.format(
            requireContext().resources.getQuantityText(2131820545, minSelectedCount).toString(),
            minSelectedCount
        )
        UiUtils.makeSnackbar(binding.contentContainer, message)
    }

    /**
     * Builds the tabs from the argument flags, always in the order All, Video, Image. Tab titles
     * are the enum names with only the first letter capitalised, for example "Video".
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated mode = ${args.mode}")

        viewModel.bindView(requireView())

        val tabs = ArrayList<MediaType>()
        with(args) {
            if (isAllEnabled) {
                tabs.add(MediaType.All)
            }
            if (isVideoEnabled) {
                tabs.add(MediaType.Video)
            }
            if (isImageEnabled) {
                tabs.add(MediaType.Image)
            }
        }

        binding.mediaPager.adapter = ClipSelectionViewModel(
            args.mode,
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabs.toList(),
            templateSizeDelegate.value,
        )

        binding.tabLayout.let { tabLayout ->
            TabLayoutMediator(
                tabLayout,
                binding.mediaPager,
            ) { tab, position ->
                tab.text = tabs[position].name.lowercase().replaceFirstChar { it.uppercase() }
            }.attach()

            // The tab row shows when video and image are both enabled, or All is; a single kind of
            // media hides it.
            tabLayout.visibility =
                if (args.isVideoEnabled && args.isImageEnabled || args.isAllEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // Without PrireNix and template mode, the simple panel is used and albumsHint opens
        // albums. Otherwise the full panel with a horizontal strip is used, and either the
        // template/PrireNix button or the next and clear buttons are shown.
        if (!viewModel.isPrireNixEnabled() && !isTemplateMode) {
            with(binding) {
                simpleSelectionPanel.visibility = View.VISIBLE
                selectedItemsList.visibility = View.GONE
                selectionPanel.visibility = View.GONE
                templateInfoPanel.visibility = View.GONE
                F_2.g({ toggleAlbums() }, albumsHint)
                simpleSelectedItemsList.adapter = galleryAdapter
            }
        } else {
            with(binding) {
                simpleSelectionPanel.visibility = View.GONE
                selectionPanel.visibility = View.VISIBLE
                selectedItemsList.layoutManager = LinearLayoutManager(
                    selectedItemsList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                selectedItemsList.adapter = galleryAdapter
                selectedItemsList.itemAnimator = null
                if (isPrireNixActionVisible) {
                    prireNixIcon.visibility = View.VISIBLE
                    templateActionButton.setBackgroundResource(2131230989)
                    templateActionText.text = getString(2131952095)
                    templateActionText.setTextColor(resources.getColorStateList(2131100603))
                } else if (isTemplateMode) {
                    prireNixIcon.visibility = View.GONE
                    templateActionButton.setBackgroundResource(2131231038)
                    templateActionText.setTextColor(resources.getColorStateList(2131100604))
                }
                // The template button and the info panel are shown together and swap places with
                // the action and extra buttons.
                val showActionButton = isTemplateMode || isPrireNixActionVisible
                templateActionButton.visibility = if (showActionButton) View.VISIBLE else View.GONE
                templateInfoPanel.visibility = if (showActionButton) View.VISIBLE else View.GONE
                extraActionButton.visibility = if (!showActionButton) View.VISIBLE else View.GONE
                actionButton.visibility = if (!showActionButton) View.VISIBLE else View.GONE
                F_2.g({ onNextButtonClick() }, actionButton)
                F_2.g({ proceedWithDurations() }, templateActionButton)
                F_2.g({ removeItems(null) }, extraActionButton)
                updateTemplateActionButton()
            }
        }

        binding.run {
            // The albums selector is hidden for green-screen and weatherman modes.
            albumsSelector.visibility = if (!EffectTypes.isGreenScreenOrWeatherman(args.mode)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            F_2.g({ onNextButtonClick() }, nextButton)
            F_2.g({ toggleAlbums() }, albumsButton)
        }

        val container: ViewGroup = binding.contentContainer
        // The albums layout is inflated and added on top of the content container. If its list is
        // missing, a NullPointerException is thrown that names the resource.
        val albumsView = layoutInflater.inflate(2131558731, container, false)
        container.addView(albumsView)
        val albumsParentView = albumsView as FrameLayout
        val albumsRecyclerView = R5_2.c(2131361891, albumsView) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(albumsView.resources.getResourceName(2131361891))
            )
        albumsBinding = CaptionBinding(albumsParentView, albumsParentView, albumsRecyclerView, 8)
        // Keep the albums list above the screen until it is shown
        albumsParentView.doOnLayout {
            it.translationY = it.measuredHeight.toFloat() * -1
        }

        albumsRecyclerView.layoutManager = LinearLayoutManager(albumsRecyclerView.context)
        albumsRecyclerView.adapter = AlbumsAdapter(imageLoader) { album ->
            toggleAlbums()
            viewModel.selectAlbum(album)
        }

        val viewModel = viewModel
        // Each selection change resubmits the strip, re-evaluates the next button against
        // minSelectedCount, and refreshes the template button.
        viewModel.selectedItemsData.observe(viewLifecycleOwner) { items ->
            galleryAdapter.submitList(items.map { it.resource })
            setNextEnabled(items.size >= args.minSelectedCount)
            updateTemplateActionButton()
        }
        viewModel.albumsData.observe(viewLifecycleOwner) { albums ->
            (albumsBinding?.albumsRecyclerView?.adapter as? AlbumsAdapter)?.submitList(albums)
        }
        // The page in front shows the album picked (the "all" album until one is).
        viewModel.selectedAlbum.observe(viewLifecycleOwner) { album ->
            (resultHandler as? GalleryFragment)?.let { it.loadMediaFromGallery(album, it.getViewModel().resourceWhichFailedCheckList) }
        }
        viewModel.loadingErrorData.observe(viewLifecycleOwner) { message ->
            UiUtils.makeSnackbar(binding.contentContainer, message)
        }
        viewModel.maxCountReachedEvent.observe(viewLifecycleOwner) { event ->
            UiUtils.makeSnackbar(binding.contentContainer, event.toString())
        }
        // Non-null picker results are forwarded to the host with args.mode and no extras.
        E_2.a(viewModel.pickerResult).n(viewLifecycleOwner) { result ->
            if (result != null) {
                videoCreationHost?.onGalleryResult(Bundle.EMPTY, args.mode, result)
            }
        }

        // Sets the end spacer's right margin from a dimension resource.
        val params = binding.endSpacer.layoutParams as ViewGroup.MarginLayoutParams
        params.rightMargin = resources.getDimensionPixelSize(2131165275)
        binding.endSpacer.layoutParams = params
    }

    /**
     * The next button is never activated in template mode, whatever the count.
     */
    private fun setNextEnabled(enabled: Boolean) {
        binding.nextButton.isActivated = enabled && isTemplateMode.not()
    }

    /**
     * Hides the albums list: it refreshes the next button, swaps the chevron, and runs the hide
     * animation for 250 ms. The albums button is not clickable while the animation runs, and the
     * list becomes INVISIBLE at the end.
     */
    internal fun openAlbums() {
        val binding = binding
        setNextEnabled(viewModel.selectedItems.size >= args.minSelectedCount)
        binding.albumsChevron.setImageResource(2131231341)

        val albumsParentView = albumsBinding!!.albumsParentView
        Animations.playTogether(
            arrayOf(Animations.createHideAnimator(albumsParentView)),
            250L,
            { binding.albumsButton.isClickable = false },
            {
                albumsBinding?.albumsParentView?.visibility = View.INVISIBLE
                binding.albumsButton.isClickable = true
            },
            {}
        )
    }

    /**
     * When the list is visible it is hidden through openAlbums. Otherwise the next button is
     * disabled and albums load on the IO dispatcher. The list is made VISIBLE as the 250 ms show
     * animation starts, and the albums button is clickable again only when it ends.
     */
    private fun toggleAlbums() {
        val albumsParentView = albumsBinding!!.albumsParentView
        if (albumsParentView.visibility == View.VISIBLE) {
            openAlbums()
            return
        }
        setNextEnabled(false)
        val viewModel = viewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadAlbums()
        }
        val binding = binding
        binding.albumsChevron.setImageResource(2131231342)
        Animations.playTogether(
            arrayOf(Animations.createShowAnimator(albumsBinding!!.albumsParentView)),
            250L,
            {
                albumsBinding?.albumsParentView?.visibility = View.VISIBLE
                binding.albumsButton.isClickable = false
            },
            { binding.albumsButton.isClickable = true },
            {}
        )
    }

    companion object {
        private const val TAG = "GalleryPagerFragment"
    }
}
