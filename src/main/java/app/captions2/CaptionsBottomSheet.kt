/*
 * Hosts a bottom-sheet dialog for editing captions: picking a caption, font, alignment, bold and
 * size, and showing shadow, outline and color options. Each change goes to a CaptionsViewModel
 * shared with the parent fragment. View-model LiveData and flows fill the RecyclerView adapters
 * and decide which group of option views is shown. Clicks and adapter callbacks rebuild a full
 * CaptionStyle from the current widgets and send it back through applyCaptionStyle. Back press and
 * the done and close icons all lead to onPresetStateChanged, which acts on the current styleState
 * and reports through a CancelSessionResult found at attach time.
 */
package app.captions2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.sheet.BaseBottomSheetDialog
import app.binding.layouts.CaptionsBinding
import app.binding.viewBinding
import app.captions.CaptionsSizeSelector
import app.captions.CaptionsViewModel
import app.captionsmodel.CaptionStyle
import app.captionsmodel.CaptionsState
import app.captions2.MultiTypeAdapter as CaptionsOptionAdapter
import app.gallery.model.TextOnVideoTypeface
import app.media2.ColorItemValue
import captionsdata.Caption
import app.editor.text.FontListAdapter
import app.gallery2.TextItemAdapter as TextStyleAdapter
import app.dialog.Alignment
import app.editor.dialogs.showConfirmDialog as showDiscardSheet
import app.editor.effects.ConfirmDialogType
import app.editor4.EditorConfig
import com.fenriro.sdk.veui.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import java.lang.ref.WeakReference

/**
 * Passed to CaptionsScrollListener to select the branch that casts the sheet to this class; any
 * other value makes the listener cast to captions.CaptionsBottomSheet instead.
 */
const val CAPTIONS_SHEET_TYPE = 0
class CaptionsBottomSheet : BaseBottomSheetDialog(R.layout.fragment_captions) {

    val viewBinding by viewBinding(CaptionsBinding::bind)

    /**
     * Scoped to the parent fragment, so the sheet and its parent see the same view-model instance;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    val viewModel: CaptionsViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Tapping a caption item selects it; every item in this adapter must be a ColorItemValue
     * wrapping a Caption, or the cast throws.
     */
    private val captionsAdapter = CaptionsOptionAdapter(3) { viewModel.selectCaption((it as ColorItemValue).value as Caption) }

    private val fontAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FontListAdapter { viewModel.selectTypeface(it as TextOnVideoTypeface) }
    }

    /**
     * Style and effect taps pass no item data here; each one rebuilds the whole style from the
     * widgets and reapplies it.
     */
    private val styleAdapter = CaptionsOptionAdapter(2) { applyCaptionStyle() }

    private val effectAdapter = CaptionsOptionAdapter(1) { applyCaptionStyle() }

    private val styleChangedListener = { applyCaptionStyle() }

    /**
     * Resource reads are lazy because resources only become available once the fragment is
     * attached; NONE skips synchronisation, so first access is expected on the main thread.
     */
    private val toolbarHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.captions_toolbar_height)
    }

    private val rootFrameHeight by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.captions_root_height)
    }

    /** The peek height its opener passed (PEEK_HEIGHT), read by the sheet's show listener. */
    @JvmField
    val heightLazy: Any = G4_2.f<Int>(LazyThreadSafetyMode.NONE, { requireArguments().getInt("PEEK_HEIGHT", 0) })

    private val textAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TextStyleAdapter { applyCaptionStyle() }
    }

    private val editorConfig: EditorConfig by inject()

    /**
     * Calls requireContext, so first access must come after attach; it is the adapter of colorList
     * and supplies sizeStyle in buildCurrentCaptionStyle.
     */
    val sizeSelector by lazy(LazyThreadSafetyMode.NONE) {
        CaptionsSizeSelector(
            R.dimen.caption_size_selector_width,
            R.dimen.caption_size_selector_height,
            R.dimen.caption_size_selector_stroke,
            R.dimen.caption_size_selector_text,
            R.dimen.caption_size_selector_text_indent,
            R.dimen.caption_size_selected_item_indent,
            context = requireContext()
        )
    }

    /**
     * Attached to styleList only while previewScrollerEnabled is true; the type constant routes it
     * to the branch that drives this sheet's view-model.
     */
    private val scrollListener = CaptionsScrollListener(this, CAPTIONS_SHEET_TYPE)

    private val colorItemWidth by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.caption_color_width)
    }

    private val colorItemIndent by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.caption_color_indent)
    }

    /**
     * Every option panel the sheet swaps between; setViewsVisibility hides whichever of these is
     * not in the requested set. It is built from viewBinding, so first access must follow view
     * creation.
     */
    private val changeableViews by lazy {
        with(viewBinding) {
            setOf<View>(styleList, fontList, presetList, previewList, effectList, colorList, styleActions)
        }
    }

    private val captionsViews by lazy { setOf<View>(viewBinding.styleList) }

    private val styleViews by lazy { setOf<View>(viewBinding.styleActions, viewBinding.fontList) }

    private val shadowViews by lazy { setOf<View>(viewBinding.presetList, viewBinding.previewList) }

    private val outlineViews by lazy { setOf<View>(viewBinding.effectList) }

    private val colorViews by lazy { setOf<View>(viewBinding.colorList) }

    /**
     * Empty, so the Done state hides all seven changeable views.
     */
    private val doneViews by lazy { emptySet<View>() }

    /**
     * Set in onAttach and cleared in onDestroyView; while it is null, every call made through it
     * is skipped.
     */
    private var callback: CancelSessionResult? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes to onPresetStateChanged instead of the default dismiss, so leaving by
        // back follows the same state-dependent path as the close icon.
        val dialog: Dialog = object : BottomSheetDialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                onPresetStateChanged()
            }
        }
        // On every show the sheet opens fully expanded rather than at peek height.
        dialog.setOnShowListener {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * Reads every field from current widget and view-model state, so the result reflects whatever
     * the user has toggled so far. The font is the name of the first selected ColorItemValue in
     * fontItems, or of the first one if none is selected; fontItems must hold at least one
     * ColorItemValue, or first throws. A selectedPosition of -1 is raised to 0, so with no size
     * picked the first size is used.
     */
    fun buildCurrentCaptionStyle(): CaptionStyle {

        return CaptionStyle(
            align = viewBinding.styleActions.style,
            font =
            (viewModel.fontItems.value as List<*>).filterIsInstance<ColorItemValue>()
                .let { fonts -> fonts.firstOrNull { it.selected } ?: fonts.first() }
                .let { (it.value as TextOnVideoTypeface).name },
            boldStyle = viewBinding.styleActions.bold,
            sizeStyle = sizeSelector.getSelectedColor(sizeSelector.selectedPosition.coerceAtLeast(0)),
            timingMode = viewModel.timingMode.getId()
        )
    }

    fun applyCaptionStyle() {
        viewModel.applyCaptionsStyle(buildCurrentCaptionStyle())
    }

    /**
     * The shadow lists use isVisible, so when inactive they become GONE and give up their space,
     * whereas the outline and bold setters below use isInvisible and keep theirs.
     */
    fun setShadowActive(isActive: Boolean) {

        with(viewBinding){
            styleActions.binding.shadowIcon.isActivated = isActive
            previewList.isVisible = isActive
            presetList.isVisible = isActive
        }

    }

    fun setOutlineActive(isActive: Boolean) {
        with(viewBinding){
            styleActions.binding.outlineIcon.isActivated = isActive
            effectList.isInvisible = !isActive
        }
    }

    fun setBoldActive(isActive: Boolean) {
        with(viewBinding){
            styleActions.binding.boldButton.isActivated = isActive
            colorList.isInvisible = !isActive
        }
    }

    /**
     * Single exit path for back, done and close. Ready: undo edits and return to Default. Default:
     * ask whether to discard. Done: stop playback, prepare the caption effect and report false.
     * Any other state: report false and dismiss directly.
     */
    fun onPresetStateChanged() {
        when (viewModel.styleState.value) {
            is CaptionsState.Ready -> {
                val currentStyle = buildCurrentCaptionStyle()
                // The initial style is re-applied only when equals reports that the rebuilt style
                // differs from it.
                if (currentStyle != viewModel.initialCaptionStyle) {
                    viewModel.applyCaptionsStyle(viewModel.initialCaptionStyle)
                }

                // Switches back to Default, which the styleState observer turns into showing only
                // the caption list.
                viewModel.onPlayerEvent(CaptionsState.Default)

                viewBinding.styleActions.style = Alignment.getDefault()

                // Resets the typeface to the first font item, which must be a ColorItemValue
                // wrapping a TextOnVideoTypeface.
                viewModel.selectTypeface(((viewModel.fontItems.value as List<*>).first() as ColorItemValue).value as TextOnVideoTypeface)

                viewBinding.styleActions.bold = false

                sizeSelector.applyCurrent()

                viewModel.updateForTime(0)
            }
            is CaptionsState.Default -> {
                // dismiss is handed over as the callback, so the sheet stays open until the
                // confirm dialog invokes it.
                showDiscardSheet(
                    viewModel.alertDialogHelper,
                    WeakReference(requireContext()),
                    childFragmentManager,
                    ConfirmDialogType.DISCARD_CAPTIONS,
                    { dismiss() }
                )
            }
            is CaptionsState.Done -> {
                with(viewModel) {
                    playCaptions(false)
                    prepareCaptionEffect(true)
                }
                // Unlike the fallback branch below, this one reports the result without dismissing
                // the dialog itself.
                callback?.onCancelSessionResult(false)
            }
            else -> {
                callback?.onCancelSessionResult(false)
                dialog?.dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes precedence over the host context; if neither implements
        // CancelSessionResult, the reason is logged and callback stays null.
        callback = when {
            parentFragment is CancelSessionResult -> parentFragment as CancelSessionResult
            this.context is CancelSessionResult -> this.context as CancelSessionResult
            else -> {
                if (this.context == null) {
                    Log.e(
                        CaptionsBottomSheet::class.java.simpleName,
                        "Fragment not attached to host",
                        null
                    )
                } else {
                    Log.e(
                        CaptionsBottomSheet::class.java.simpleName,
                        "Can not get ${CancelSessionResult::class.java.simpleName} callback",
                        null
                    )
                }
                null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Log.d(LOG_TAG, CAPTIONS_LOG_ON_DESTROY_VIEW)

        // Stops the shared view-model's work when this view goes away, because the view-model is
        // scoped to the parent and outlives the sheet.
        viewModel.stop()

        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Removes the dim so content behind the sheet is not darkened.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        with(viewModel) {
            // Pauses caption playback, then initializes the view-model before any observers are
            // registered.
            playCaptions(false)
            initialize()

            // Each style state maps to one panel set: Ready shows the style actions and font list,
            // Default shows the caption list, Done shows nothing; any other state leaves
            // visibility unchanged.
            styleState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is CaptionsState.Ready -> setViewsVisibility(styleViews)
                    is CaptionsState.Default -> setViewsVisibility(captionsViews)
                    is CaptionsState.Done -> setViewsVisibility(doneViews)
                    else -> Unit
                }
            }
            shadowEnabled.observe(viewLifecycleOwner) { setShadowActive(it) }
            boldEnabled.observe(viewLifecycleOwner) { setBoldActive(it) }
            checkableCaptions.observe(viewLifecycleOwner) { captionsAdapter.submitList((it as List<*>).filterNotNull()) }
            outlineEnabled.observe(viewLifecycleOwner) { setOutlineActive(it) }
            // fontItems fills presetList's adapter here; the same LiveData also fills fontList
            // further down, mapped to typefaces. textStyleItems likewise feeds both previewList
            // and effectList.
            fontItems.observe(viewLifecycleOwner) { styleAdapter.submitList((it as List<*>).filterNotNull()) }
            textStyleItems.observe(viewLifecycleOwner) { effectAdapter.submitList((it as List<*>).filterNotNull()) }

            // The collector suspends while the fragment is below STARTED; a blocked caption list
            // stays visible but disabled.
            lifecycleScope.launchWhenStarted {
                captionsBlocked.collect { blocked ->
                    viewBinding.styleList.isEnabled = !blocked
                }
            }

            // Keeps the selected caption in sync with the list while scrolling
            previewScrollerEnabled.observe(viewLifecycleOwner) { enabled ->
                if (enabled == true) viewBinding.styleList.addOnScrollListener(scrollListener)
                else viewBinding.styleList.removeOnScrollListener(scrollListener)
            }
            textStyleItems.observe(viewLifecycleOwner) { textAdapter.submitList((it as List<*>).filterNotNull()) }
            fontItems.observe(viewLifecycleOwner) {
                // Every item must be a ColorItemValue wrapping a TextOnVideoTypeface, or the cast
                // throws.
                fontAdapter.submitList((it as List<*>).map { item -> (item as ColorItemValue).value as TextOnVideoTypeface })
            }
            // Any caption style change makes the size selector run applyCurrent again.
            captionsStyleLive.observe(viewLifecycleOwner) {
                sizeSelector.applyCurrent()
            }
        }

        val headerHeight = toolbarHeight

        viewBinding.apply {
            rootFrame.updateLayoutParams {
                height = rootFrameHeight
            }
            toolbar.updateLayoutParams { height = headerHeight }
            dividerTop.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // getDimension(...).toInt() / 2 binds first, so the margin is (header minus half
                // the divider) / 2; a 56 px header and a 2 px divider give (56 - 1) / 2 = 27 px.
                topMargin = (headerHeight - resources.getDimension(
                    R.dimen.caption_divider_height
                ).toInt() / 2) / 2
            }
            styleList.adapter = captionsAdapter
            fontList.adapter = fontAdapter
            presetList.adapter = styleAdapter
            previewList.adapter = effectAdapter
            // previewList and effectList get three-column grids; styleList keeps the layout
            // manager from its layout, which CaptionsScrollListener requires to be a
            // LinearLayoutManager.
            previewList.layoutManager = GridLayoutManager(requireContext(), 3)
            // The formatting icons switch panels rather than format text: bold shows the colour
            // list, italic the shadow lists, strike the outline list and underline the style
            // actions.
            boldIcon.setOnClickListener { setViewsVisibility(colorViews) }
            italicIcon.setOnClickListener { setViewsVisibility(shadowViews) }
            strikeIcon.setOnClickListener { setViewsVisibility(outlineViews) }
            underlineIcon.setOnClickListener { setViewsVisibility(styleViews) }
            doneIcon.setOnClickListener { onPresetStateChanged() }
            closeIcon.setOnClickListener { onPresetStateChanged() }
            alignText.setOnClickListener { applyCaptionStyle() }
            // Any change in the style actions widget reapplies the full style.
            styleActions.onStyleChanged = styleChangedListener
            // The shadow icon is removed when the editor config offers no text styles.
            if (!viewModel.project.supportsTextStyles) styleActions.binding.shadowIcon.visibility = View.GONE
            effectList.layoutManager = GridLayoutManager(requireContext(), 3)
            effectList.adapter = textAdapter
            colorList.adapter = sizeSelector

            hintText.setOnClickListener { dialog?.dismiss() }

            // Consumes every touch on the toolbar and moves focus to it, so touches there never
            // reach the views beneath.
            toolbar.setOnTouchListener { v, _ ->
                v.requestFocus()
                true
            }
        }

        // Lets the view-model close the sheet.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dialog?.dismiss()
        }
    }

    // Shows the given views and hides the rest of the changeable ones
    fun setViewsVisibility(changeableHeightViews: Set<View>) {
        // For example, with shadowViews the copy minus presetList and previewList leaves five
        // views set INVISIBLE and those two VISIBLE; the empty doneViews hides all seven. A passed
        // view outside changeableViews is still made VISIBLE.
        val invisibleViews = changeableViews.toMutableSet()
        invisibleViews.removeAll(changeableHeightViews)
        invisibleViews.forEach { it.visibility = View.INVISIBLE }
        changeableHeightViews.forEach { it.visibility = View.VISIBLE }
    }

    /**
     * Holds the tag and message used by the debug log in onDestroyView; the companion extends
     * BottomSheetFactory.
     */
    companion object : BottomSheetFactory() {
        const val LOG_TAG = "CaptionsBottomSheet"

        const val CAPTIONS_LOG_ON_DESTROY_VIEW = "onDestroyView"
    }
}
