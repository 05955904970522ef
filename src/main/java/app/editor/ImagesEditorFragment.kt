/*
 * Shows a set of images for editing as a thumbnail strip and a swipeable ViewPager2, both fed by
 * one fragment-scoped view model. onCreate reads the records from the arguments, keeps those with
 * a readable image URI and seeds the view model's UI state. onViewCreated wires the views and
 * collects two flows. State updates refill both adapters, and a prepared result from editState
 * goes to the action callback that onAttach resolved. onDestroyView resets the view model and
 * drops the adapters.
 */
package app.editor

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.layouts.FragmentImagesEditorBinding
import app.captions2.BaseAudioFragment
import drafts.BackPressCallback
import app.media2.ColorItemValue
import app.trimmer.ClipAdapter
import com.fenriro.sdk.veui.R
import editor.model.ThumbItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.flow.update
import kotlin.reflect.KProperty

class ImagesEditorFragment : BaseAudioFragment(R.layout.fragment_images_editor) {

    val binding by x5.b(this, FragmentImagesEditorBinding::bind)
    @JvmField
    val recordsStateLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getResultEvent()
    }

    val screenName: String
        get() = "images_editor"

    private val imagesViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The owner is this fragment itself, so the view model is scoped to this screen rather
        // than shared with the parent.
        viewModelLocal<ImagesEditorViewModel>(ownerProducer = { this@ImagesEditorFragment })
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Swiping the pager keeps the view model's selected image in step with the visible page.
        override fun onPageSelected(position: Int) {
            getViewModel().selectImageByIndex(position)
        }
    }

    /**
     * Not registered (the base registers createBackPressedCallback); it is only disabled when the
     * screen closes itself. It disables itself before popping.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /** Back on this screen asks before dropping changes to the images (BackPressCallback's kind 2, TYPE_COLLAGE_EDITOR). */
    override fun createBackPressedCallback(): BackPressCallback =
        BackPressCallback(this, 2)

    /**
     * Stays null when neither the parent fragment nor the host implements ActionCallback. The done
     * button and the prepared-result collector then do nothing, because both use safe calls.
     */
    @JvmField
    var actionCallback: ActionCallback? = null

    override fun getViewsFlow(): Sequence<View> =
        sequenceOf(binding.actionsContainer)

    override val contentLayout: ConstraintLayout
        get() = binding.trimActions

    private var adapter: ClipAdapter? = null

    private fun getViewModel(): ImagesEditorViewModel {
        return imagesViewModelLazy.value
    }

    /** The screen's view model, as the back-press callback reads it. */
    fun viewModel(): ImagesEditorViewModel = getViewModel()

    /**
     * The parent fragment takes precedence over the host context. When neither matches, the log
     * line tells a detached fragment apart from a host of the wrong type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        actionCallback = if (parent is ActionCallback) {
            parent
        } else if (this.context is ActionCallback) {
            this.context as ActionCallback
        } else {
            if (this.context == null) {
                Log.e(ImagesEditorFragment::class.java.simpleName, "Fragment not attached to host", null)
            } else {
                Log.e(
                    ImagesEditorFragment::class.java.simpleName,
                    "Can not get ${ActionCallback::class.java.simpleName} callback",
                    null
                )
            }
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(getViewModel()) {
            val records = recordsStateLazy.value.header.data
            val context = requireContext()
            // Drop any progress left from a previous preparation
            editState.update { null }
            // A record survives only with a non-empty imageSourceUri that isUriValid accepts. For
            // example, among three records with one Uri.EMPTY and one unreadable file, one slide
            // remains.
            val slideShowFiles = records.mapNotNull { record ->
                val uri = record.imageSourceUri
                if (uri == null || uri == Uri.EMPTY) {
                    null
                } else {
                    Item(record.mediaId, uri).takeIf { isUriValid(it, context) }
                }
            }
            // When no image is usable, the screen closes itself with its callback disabled, shows
            // a toast and leaves the UI state unset.
            if (slideShowFiles.isEmpty()) {
                Log.w("ImagesEditorFragment", "Cannot prepare images for editing: empty files!", null)
                backPressedCallback.isEnabled = false
                requireActivity().supportFragmentManager.popBackStack()
                val context = requireContext()
                context.showToast(
                    context.getString(R.string.slide_show_local_images_error)
                )
                return@with
            }
            // One item is built per record that kept a slide, in record order. Its thumbnail uses
            // sourceUri, not imageSourceUri.
            val items = records.mapNotNull { record ->
                slideShowFiles.find { it.id == record.mediaId }?.let {
                    ColorItemValue(
                        ThumbItem(
                            record.mediaId.uuid,
                            record.sourceUri,
                            null,
                            0f
                        ),
                        false
                    )
                }
            }
            // The previous state is ignored and replaced outright with one built from this
            // argument set.
            state.update {
                UiState(slideShowFiles, items, records, -1, false)
            }
            val firstRecord = records.firstOrNull()
            if (firstRecord != null) {
                selectImageByIndex(0)
            }
        }
    }

    /**
     * The view model is reset whenever the view goes away, but its state is rebuilt only in
     * onCreate.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(getViewModel()) {
            reset()
        }
        with(binding.trimContainer) {
            // The pager callback is unregistered and both adapters are released, so nothing bound
            // to the destroyed view is kept.
            unregisterOnPageChangeCallback(pageChangeListener)
        }
        pageChangeCallback = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            trimCloseContainer.apply {
                F_2.g({
                    requireMainActivity().navigate.back()
                }, closeButton)
                trimTitle.visibility = View.GONE
                applyText.visibility = View.VISIBLE
                applyText.text = getString(R.string.select_caption)
            }
            // The delete button acts on whichever image the view model currently has selected.
            trimRemove.apply {
                isActivated = true
                setOnClickListener {
                    getViewModel().deleteImage()
                }
            }
            // Thumbnail taps and pager swipes both go through selectImageByIndex, so the two views
            // follow one selection.
            adapter = ClipAdapter(getImageLoader()) { index ->
                getViewModel().selectImageByIndex(index as Int)
            }.apply {
                trimList.adapter = this
            }
            trimmerActionDone.apply {
                isActivated = true
                setOnClickListener {
                    // Done only hands control to the callback; the prepared images arrive later
                    // through the editState collector below.
                    actionCallback?.applyNextStageChange()
                }
            }

            val swipeAdapter = MediaPickerAdapter(
                this@ImagesEditorFragment,
                getImageLoader()
            )
            // The pager adapter is kept in a field so the state collector can feed it and
            // onDestroyView can release it.
            pageChangeCallback = swipeAdapter
            trimContainer.apply {
                this.adapter = swipeAdapter
                setPageTransformer(ImagesPageTransformer())
                // Two pages on each side of the current one stay laid out, so nearby swipes do not
                // rebuild them.
                offscreenPageLimit = 2
                setPadding(0, 0, 0, 0)
                registerOnPageChangeCallback(pageChangeListener)
            }
        }
        launchOnViewLifecycle {
            // Each state emission refills the thumbnail list with thumbs and the pager with a copy
            // of editableItems.
            getViewModel().state.collect { state ->
                adapter?.submitList((state as UiState).thumbs)
                pageChangeCallback?.submitList((state as UiState).editableItems.toList<Any>())
            }
        }
        launchOnViewLifecycle {
            // Only states with a non-null valid result reach the callback. Progress-only states
            // from preparation carry the previous valid value, so they are forwarded only once a
            // result exists.
            getViewModel().editState.collect { progressState ->
                (progressState as ProgressUiState?)?.valid?.let { actionCallback?.onImagesPrepared(it) }
            }
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; it is null whenever no view exists.
     */
    private var pageChangeCallback: MediaPickerAdapter? = null

    companion object {
        /** The screen's delegated properties (its view binding), as the Java click listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ImagesEditorFragment::binding)
    }
}
