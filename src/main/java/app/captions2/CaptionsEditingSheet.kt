/*
 * Shows the caption editing layout as a bottom sheet and ties the captions view model's editing
 * state to the sheet's view. onViewCreated sizes the dialog's sheet container from the screen
 * height minus bar and resource heights, keeps it from being hidden, then fills the binding with a
 * list adapter, two click listeners and an observer on the view model's mediator. onDestroyView
 * undoes the editing state by clearing the selected caption and re-enabling the preview scroller.
 * The view model and adapter fields are read as Lazy values on first access.
 */
package app.captions2

import app.R
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import app.captions2.PlaybackActionProvider as CompactHashMap
import app.gallery2.GalleryAdapter as CaptionsEditingAdapter
import app.captions.CaptionsViewModel
import app.session.ObserverAdapter
import app.core.ProviderLambda
import app.shared.BindingFactory
import drafts.DispatchLambda2
import app.sheet.BaseBottomSheetDialog
import com.fenriro.sdk.veui.databinding.CaptionsEditingBottomSheetBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.WindowMeasures
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class CaptionsEditingSheet : BaseBottomSheetDialog(R.layout.captions_editing_sheet) {
    @JvmField
    val bindingDelegate = x5.b(this, BindingFactory<Any>(1, 4))
    @JvmField
    var dismissible: Boolean = true
    /**
     * Read through getViewModel as a Lazy; LazyThreadSafetyMode.NONE means no locking, so first
     * access must come from a single thread, here the fragment's main-thread callbacks.
     */
    @JvmField
    val viewModelLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        DispatchLambda2(
            this,
            ProviderLambda(this, 10),
            11
        )
    )
    @JvmField
    val adapterLazy: Any = G4_2.f<Any?>(
        LazyThreadSafetyMode.NONE,
        CompactHashMap(
            this,
            0
        )
    )

    fun getViewModel(): CaptionsViewModel = (viewModelLazy as Lazy<*>).value as CaptionsViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        val captionsViewModel = getViewModel()
        Log.d("CaptionsVM", "Clear editing caption")
        captionsViewModel.selectedCaption = null
        captionsViewModel.setPreviewScrollerEnabled(true)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val dialog: Dialog? = dialog
        var window: Window? = dialog?.window
        if (window != null) {
            window.clearFlags(2)
        }
        val dialog2: Dialog? = this.dialog
        if (dialog2 != null) {
            // The Material dialog's sheet container; the cast throws if the dialog has no such
            // view.
            val frameLayout = dialog2.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(frameLayout)
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val requireContext = requireContext()
            val identifier: Int = requireContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelOffset: Int = if (identifier > 0) requireContext.resources.getDimensionPixelSize(identifier) else 0
            val navigationBarHeight: Int = WindowMeasures.b(this)
            val navHeight: Int = resources.getDimension(R.dimen.captions_sheet_nav_height).toInt()
            // Sheet height is the screen height minus a dimension resource, the platform
            // navigation bar dimension (0 when the platform has none) and the value from WindowMeasures.b.
            // Example: 2400 - 160 - 126 - 0 = 2114 px.
            val sheetHeight = (screenHeight - navHeight - dimensionPixelOffset - navigationBarHeight)
            frameLayout.layoutParams.height = sheetHeight
            // Changing the height on the existing layout params does not trigger a layout pass by
            // itself, so one is requested.
            frameLayout.requestLayout()
            // Peek height and container height get the same value, 2114 px in the example above.
            behavior.setPeekHeight(sheetHeight)
            behavior.setState(4)
            // With isHideable false, dragging the sheet down cannot hide it.
            behavior.isHideable = false
        }
        val property = delegatedProperties[0]
        // The companion's single property reference, named binding, is passed with this fragment
        // to the binding delegate, and the result is cast to the sheet binding.
        val captionEditingLayoutBinding = bindingDelegate.e(property, this) as CaptionsEditingBottomSheetBinding
        captionEditingLayoutBinding.c.adapter = (adapterLazy as Lazy<*>).value as CaptionsEditingAdapter
        captionEditingLayoutBinding.b.setOnClickListener(CaptionDialogClickListener(this, 0))
        captionEditingLayoutBinding.d.setOnClickListener(CaptionDialogClickListener(this, 1))
        val selectedCaption = getViewModel().mediator
        // Observation uses the view lifecycle owner, so it ends with this view and a recreated
        // view registers a fresh observer instead of adding to an old one.
        selectedCaption.observe(getViewLifecycleOwner(), ObserverAdapter(2, CaptionSelectionHandler(this, 0)))
    }

    companion object : BottomSheetFactory() {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    CaptionsEditingSheet::class.java,
                    "binding",
                    "getBinding()Lcom/fenriro/sdk/veui/databinding/CaptionsEditingBottomSheetBinding;",
                    0
                )
            )
        )
        /**
         * A separate BottomSheetFactory instance, distinct from the companion object, which is
         * itself a BottomSheetFactory.
         */
        @JvmField
        val factory = BottomSheetFactory()
    }
}
