/*
 * A bottom sheet fragment that runs caption editing through CaptionsEditorViewModel. onViewCreated
 * starts the editor session, subscribes to the view model's LiveData with observers tied to the
 * view lifecycle, attaches adapters and click listeners, and sizes the layout. Many fields are
 * built by the indexed helper objects CaptionsSheetValue, CaptionsSheetAction and
 * CaptionsClickListener, each given a number and this fragment. Done and back handling branch on
 * the current captions status, and getCurrentCaptionStyle turns the editing controls into the
 * CaptionStyle that the view model compares and applies. The view model is told that the sheet
 * closed when the view is destroyed.
 */
package captions

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import tools.EditorTool
import app.captions.CaptionsStyleAdapter
import app.captions.LanguageListAdapter
import app.captions.state.CaptionStyle
import app.captions.state.CaptionsListStatus
import app.captions.state.ErrorStatus
import app.captions.state.StyleEditingStatus
import app.captions2.MultiTypeAdapter
import app.captions2.SheetBackCallback
import app.captions2.SheetDialog
import app.captions2.SheetDialogTouch
import app.captions2.SheetShowListener
import app.captions3.CaptionsEditorViewModel
import app.common.CaptionTextStyle
import app.sheet.BaseBottomSheetDialog
import app.account.ui.DialogHelper
import app.di.ViewModelResolver
import app.captions.CaptionsStyleAdapter as ColorPaletteAdapter
import app.captions.ObserverAdapter
import app.editor.effects.ConfirmDialogType
import drafts.EventObserver as SheetEventObserver
import app.interaction.MultiCallback
import app.ui.StyleActionListener
import com.fenriro.sdk.veui.databinding.CaptionsBottomSheetBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CaptionsBottomSheet : BaseBottomSheetDialog(2131558434) {

    val binding: CaptionsBottomSheetBinding by x5.b(this, CaptionsBottomSheetBinding::bind)
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this delegate and the other NONE lazies below
     * must be first read on one thread only, which is the main thread for the view code here.
     */
    private val viewModelDelegate =
        lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, CaptionsSheetDependency(0, this), 4))
    /**
     * The delegate's value is cast on every read, so a resolver that produced another type fails
     * here with ClassCastException rather than when the delegate is created.
     */
    val viewModel: CaptionsEditorViewModel
        get() = viewModelDelegate.value as CaptionsEditorViewModel
    val captionListAdapter = MultiTypeAdapter(3, CaptionsSheetAction(0, this))
    val languageListAdapter by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(15, this))
    val effectListAdapter = MultiTypeAdapter(2, CaptionsSheetAction(15, this))
    val fontListAdapter = MultiTypeAdapter(1, CaptionsSheetAction(1, this))
    val styleActionListener = StyleActionListener(this, 4)
    val bottomSheetHeight by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(0, this))
    val expandedHeight by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(1, this))
    val textStyleAdapter by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(2, this))
    /**
     * Unlike most lazies here this one is SYNCHRONIZED, so its initializer runs at most once even
     * if it is first read from several threads.
     */
    val colorPickerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CaptionsSheetDependency(1, this))
    private val colorPaletteAdapterValue by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(3, this))
    val colorPaletteAdapter: ColorPaletteAdapter
        get() = colorPaletteAdapterValue as ColorPaletteAdapter
    val onBackPressedCallback = SheetBackCallback(this, 1)
    val fontOptionsProvider by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(4, this))
    val timelineProvider by lazy(LazyThreadSafetyMode.NONE, CaptionsSheetValue(5, this))
    /**
     * captionViews is the full set that showOnlyViews hides from, so a view missing from it is
     * never hidden there.
     */
    val captionViews by lazy(CaptionsSheetValue(6, this))
    val captionsSectionView by lazy(CaptionsSheetValue(7, this))
    val styleSectionView by lazy(CaptionsSheetValue(8, this))
    val colorSectionView by lazy(CaptionsSheetValue(11, this))
    val fontSectionView by lazy(CaptionsSheetValue(12, this))
    val alignmentSectionView by lazy(CaptionsSheetValue(13, this))
    val actionsSectionView by lazy(CaptionsSheetValue(14, this))

    /**
     * The show listener is attached before the dialog is returned, so it is already in place when
     * the dialog is first shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog: Dialog = SheetDialog(this, context, theme, 4)
        dialog.setOnShowListener(SheetShowListener(dialog, this, 8))
        return dialog
    }

    fun setBoldState(enabled: Boolean) {
        binding.g.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        (binding.w.binding.styleButton as ImageView).isActivated = enabled
    }

    fun setItalicState(enabled: Boolean) {
        (binding.w.binding.boldButton as ImageView).isActivated = enabled
        binding.x.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.y.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setUnderlineState(enabled: Boolean) {
        binding.h.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        (binding.w.binding.closeButton as ImageView).isActivated = enabled
    }

    /**
     * In a unique session the sheet closes only when the parent back stack has at least two
     * entries, and then the parent stack is popped too. With zero or one entry the call does
     * nothing. Outside a unique session the dialog is simply dismissed.
     */
    fun dismissSheet() {
        if (viewModel.isUniqueSession) {
            val fragmentManager = parentFragmentManager
            if (fragmentManager.backStackEntryCount >= 2) {
                dialog?.dismiss()
                fragmentManager.popBackStack()
            }
        } else {
            dialog?.dismiss()
        }
    }

    /**
     * Done acts on the current status: style editing is undone and returns to the list, the list
     * asks before discarding, an error retries, and any other status or a null value closes the
     * sheet.
     */
    fun onDoneClicked() {
        val state = viewModel.captionsStatusLiveData.value
        if (state is StyleEditingStatus) {
            val editorViewModel = viewModel
            val currentStyle = getCurrentCaptionStyle()
            // Edits made while editing the style are dropped by reapplying the style captured when
            // editing began, and only when the controls now give a different style.
            if (currentStyle != editorViewModel.initialCaptionStyle) {
                editorViewModel.applyCaptionsStyle(editorViewModel.initialCaptionStyle)
            }
            viewModel.setCaptionsStatus(CaptionsListStatus)
            val textStyleView = binding.w
            textStyleView.style = CaptionTextStyle.defaultStyle()
            val fontsViewModel = viewModel
            // Both the non-null assertion and first() throw if the font list is null or empty, so
            // fonts must be loaded before Done is pressed in style editing.
            fontsViewModel.selectTypeface(fontsViewModel.captionFontsLiveData.value!!.first().item)
            binding.w.bold = false
            colorPaletteAdapter.resetSelection()
            // Playback returns to the start once the controls are reset.
            viewModel.captionsPlayer.seekTo(0L)
            return
        }
        if (state is CaptionsListStatus) {
            val repository = viewModel.effectRepository
            val weakReference = WeakReference(requireContext())
            val childFragmentManager = childFragmentManager
            // Closing from the list is not immediate. A DISCARD_CAPTIONS confirmation dialog is
            // shown with a CaptionsSheetValue action built from this fragment.
            DialogHelper.show(
                repository,
                weakReference,
                childFragmentManager,
                ConfirmDialogType.DISCARD_CAPTIONS,
                CaptionsSheetValue(9, this)
            )
            return
        }
        if (state is ErrorStatus) {
            val editorViewModel = viewModel
            editorViewModel.updateLanguages()
            // reloadCaptions runs in viewModelScope, so it keeps running after this sheet's view
            // is destroyed and stops only when the view model is cleared.
            editorViewModel.viewModelScope.launch { editorViewModel.reloadCaptions() }
            return
        }
        dismissSheet()
    }

    /**
     * Builds the style from the controls: the text style, the checked font's name (or the first
     * font's), the background flag, the palette colour and the player's current time.
     */
    fun getCurrentCaptionStyle(): CaptionStyle {
        val textStyle = binding.w.style
        val fontsLiveData = viewModel.captionFontsLiveData
        // Falls back to the first font when none is marked as selected.
        val selectedFont = fontsLiveData.value?.firstOrNull { it.isChecked }
            ?: fontsLiveData.value!!.first()
        val fontId = selectedFont.item.name
        val backgroundEnabled = binding.w.bold
        val adapter = colorPaletteAdapter
        val position = adapter.selectedPosition
        // A negative selected position, meaning nothing is picked, reads the colour at index 0.
        // For example -1 gives index 0 and 3 gives index 3.
        val color: Int = adapter.getSelectedColor(if (position < 0) 0 else position)
        val timestampMs = viewModel.captionsPlayer.clock.currentTimeMs()
        return CaptionStyle(textStyle, fontId, backgroundEnabled, color, timestampMs)
    }

    /**
     * Applies the lazily computed expanded height to one view and the given height to another,
     * then centres a third vertically.
     */
    fun updateLayout(binding: CaptionsBottomSheetBinding, height: Int) {
        binding.b.updateLayoutParams {
            this.height = (expandedHeight as Number).toInt()
        }
        binding.l.updateLayoutParams {
            this.height = height
        }
        binding.c.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The dimension is halved before it is subtracted. With a height of 800 and a
            // dimension of 48 this gives (800 - 24) / 2 = 388.
            topMargin = (height - resources.getDimension(2131165303).toInt() / 2) / 2
        }
    }

    // Shows the given views and hides the other caption views.
    fun showOnlyViews(views: Set<View>) {
        @Suppress("UNCHECKED_CAST")
        val hiddenViews = (captionViews as Set<View>).toMutableSet()
        hiddenViews.removeAll(views)
        for (view in hiddenViews) {
            view.visibility = View.INVISIBLE
        }
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    fun applyCaptionStyle() {
        viewModel.applyCaptionsStyle(getCurrentCaptionStyle())
    }

    /**
     * The view model is told only after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("CaptionsBottomSheet", "onDestroyView")
        viewModel.onCaptionsSheetClosed()
    }

    /**
     * Starts the editor for the CAPTIONS tool, then wires observers, layout, adapters and
     * listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.clearFlags(2)
        viewModel.onEditorStart("editor", EditorTool.CAPTIONS)
        val editorViewModel = viewModel
        // Every observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is added again if the view is recreated. Each ObserverAdapter wraps a
        // CaptionsSheetAction with its own number.
        editorViewModel.selectedLanguageLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(2, this))
        )
        val captionsPlayer = editorViewModel.captionsPlayer
        captionsPlayer.stateLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(4, this))
        )
        captionsPlayer.progressLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(5, this))
        )
        editorViewModel.languagesLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(6, this))
        )
        editorViewModel.captionsListLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(7, this))
        )
        editorViewModel.captionsLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(8, this))
        )
        editorViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(9, this))
        )
        editorViewModel.captionsStatusLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(10, this))
        )
        editorViewModel.captionFontsLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(11, this))
        )
        // This collector runs in the fragment's lifecycleScope rather than the view's, and is
        // suspended whenever the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.collectCaptionUpdates()
        }
        editorViewModel.playableSegmentLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(12, this))
        )
        editorViewModel.captionsStyleLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, CaptionsSheetAction(3, this))
        )

        val views = binding
        // The initial layout uses the lazily computed sheet height.
        updateLayout(binding, (bottomSheetHeight as Number).toInt())

        val captionsRecycler = views.e
        val fontsRecycler = views.h
        captionsRecycler.adapter = captionListAdapter
        views.f.adapter = languageListAdapter as LanguageListAdapter
        views.x.adapter = effectListAdapter
        val stylesRecycler = views.y
        stylesRecycler.adapter = fontListAdapter
        // The adapter list shows three items per row.
        stylesRecycler.layoutManager = GridLayoutManager(requireContext(), 3)

        views.t.setOnClickListener(CaptionsClickListener(0, this))
        views.q.setOnClickListener(CaptionsClickListener(1, this))
        views.v.setOnClickListener(CaptionsClickListener(2, this))
        views.o.setOnClickListener(CaptionsClickListener(3, this))
        views.k.setOnClickListener(CaptionsClickListener(4, this))
        views.p.setOnClickListener(CaptionsClickListener(5, this))
        views.j.setOnClickListener(CaptionsClickListener(6, this))

        val textStyleView = views.w
        textStyleView.listener = styleActionListener
        // When the settings do not support text styles, that button is hidden rather than
        // disabled.
        if (!viewModel.settings.supportsTextStyles) {
            (textStyleView.binding.boldButton as ImageView).visibility = View.GONE
        }

        fontsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        fontsRecycler.adapter = textStyleAdapter as CaptionsStyleAdapter

        views.g.adapter = colorPaletteAdapter

        val screenHeight = WindowMeasures.b(this)
        // The unchecked cast to a function type is only checked when the listener is invoked.
        views.b.touchListener = MultiCallback(screenHeight, this) as (MotionEvent) -> Unit

        views.z.setOnClickListener(CaptionsClickListener(7, this))
        views.l.setOnTouchListener(SheetDialogTouch(7))
        // This event observer receives the Event that CaptionsClickListener posts when the view
        // model is not initialized.
        viewModel.captionsAvailability.observe(viewLifecycleOwner, SheetEventObserver(this, 10))
    }

    companion object
}
