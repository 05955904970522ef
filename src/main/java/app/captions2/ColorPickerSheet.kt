/*
 * Shows a color picker sheet whose content area is sized to the peek height and whose picker
 * starts from the seek bar's current progress. onViewCreated sets the title and wires the content
 * touch handler and the apply, cancel and seek bar listeners before seeding the picker; all view
 * access goes through getBinding. setupContent does nothing and isContentReady always returns
 * true, so the sheet counts as ready as soon as it exists.
 */
package app.captions2

import app.R
import android.view.MotionEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.editor.ActionClickListener
import app.editor.ViewClickListener
import drafts.ActionLambda
import drafts.AnimationSettings
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout
import app.binding.layouts.ColorPickerBinding
import com.fenriro.sdk.veui.ui.widget.ColorSeekBar
import com.fenriro.sdk.veui.ui.widget.PhotoshopColorPickerView
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class ColorPickerSheet : BaseCaptionsDialogFragment(R.layout.color_picker_sheet) {
    @JvmField
    var fragmentHolder: FragmentHolder? = null
    @JvmField
    val bindingDelegate = x5.b(this, AnimationSettings(1, 5))
    /**
     * A single listener instance is created with the fragment and registered on the seek bar in
     * onViewCreated.
     */
    @JvmField
    val seekBarListener: SeekBarProgressListener = SeekBarProgressListener(this, 0)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val colorPickerBinding: ColorPickerBinding = getBinding()
        val includePickerPreviewBinding = colorPickerBinding.includeButtons
        (includePickerPreviewBinding.title as TextView).text = getString(R.string.color_picker_title)
        val customFrameLayout: CustomFrameLayout = colorPickerBinding.cvContent
        val layoutParams: ViewGroup.LayoutParams? = customFrameLayout.layoutParams
        // Without layout params the method ends in the NullPointerException at its end, before any
        // listener is attached.
        if (layoutParams != null) {
            layoutParams.height = getPeekHeight()
            customFrameLayout.layoutParams = layoutParams
            customFrameLayout.touchListener = ActionLambda(this, 8) as (MotionEvent) -> Unit
            (includePickerPreviewBinding.applyButton as TextView).setOnClickListener(
                ActionClickListener(
                    this, colorPickerBinding, 1
                )
            )
            (includePickerPreviewBinding.cancelButton as TextView).setOnClickListener(
                ViewClickListener(this, 1)
            )
            val colorSeekBar: ColorSeekBar = colorPickerBinding.colorSeekBar
            colorSeekBar.setOnSeekBarChangeListener(seekBarListener)
            val photoshopColorPickerView: PhotoshopColorPickerView = getBinding().colorPicker
            val binding2: ColorPickerBinding = getBinding()
            val colorSeekBar2: ColorSeekBar = binding2.colorSeekBar
            // Seeds the picker from the seek bar's current progress through its a method, so both
            // show the same starting value before any drag reaches seekBarListener.
            photoshopColorPickerView.setColor(colorSeekBar2.a(colorSeekBar2.getProgress()))
            return
        }
        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    }

    /**
     * Resolves the binding from bindingDelegate using the companion's single property reference;
     * the apply listener is handed the binding directly instead.
     */
    fun getBinding(): ColorPickerBinding {
        val property = delegatedProperties[0]
        return bindingDelegate.e(property, this) as ColorPickerBinding
    }

    override fun setupContent() {}
    override fun isContentReady(): Boolean {
        return true
    }

    companion object : BottomSheetFactory() {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    ColorPickerSheet::class.java,
                    "binding",
                    "getBinding()Lapp/binding/layouts/ColorPickerBinding;",
                    0
                )
            )
        )
        @JvmField
        val factory: BottomSheetFactory = BottomSheetFactory()
    }
}
