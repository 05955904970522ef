/*
 * Shows a loading bottom sheet whose title and message come from a LoadingType that is created
 * lazily. onCreateDialog builds the dialog, dims its window by a value taken from the theme, and
 * turns off cancelling by an outside touch. onViewCreated then fills in the text, wires the cancel
 * button and replays the stored progress values onto the bar.
 */
package app.loading

import app.sheet.BaseBottomSheetDialog
import app.R
import app.binding.layouts.FLoadingBinding
import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.captions.ActionSupplier
import app.captions2.SheetDialog
import app.editor.effects.LoadingType
import app.zenteto.BottomSheetShowListener
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import drafts.ActionLambda
import drafts.AnimationSettings
import drafts.LazyValueProvider
import shape.ComponentFactory

/** 
 * A non-cancellable, bottom sheet that displays a progress bar.
 * */
class LoadingDialogFragment() : BaseBottomSheetDialog(R.layout.f_loading) {

    /**
     * Created on first read without locking, so it must be read from one thread only; the first
     * read here happens in onViewCreated.
     */
    @JvmField
    val stateHolder: Lazy<LoadingType> = lazy(LazyThreadSafetyMode.NONE, ActionSupplier(this, 13) as () -> LoadingType)
    val binding: FLoadingBinding by x5.b(this) { AnimationSettings(1, 16).invoke(this) as FLoadingBinding }
    private val progressValues = ArrayList<Number>()
    var backPressCallback: () -> Unit = LazyValueProvider(24) as () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(this, A0(), Q0, 2).apply {
            // Dim amount comes from a theme attribute.
            val typedArray = A0().obtainStyledAttributes(intArrayOf(2130969785))
            // The default of 0 means that a theme without this attribute leaves the window
            // undimmed.
            val alpha = typedArray.getFloat(0, 0f)
            // Recycled only after the float has been read, because the array must not be used once
            // it is recycled.
            typedArray.recycle()
            window?.let { it.setDimAmount(alpha) }
            setCanceledOnTouchOutside(false)
            R0 = false
            W0?.setCancelable(false)
            setOnShowListener(BottomSheetShowListener(this, 2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        val title = binding.titleText
        val progressBar = binding.progressBar
        // The title and message both come from the same cached type, so they always describe one
        // kind of loading.
        title.text = X(stateHolder.value.titleRes())
        binding.messageText.text = X(stateHolder.value.messageRes())
        val cancelButton = binding.cancelButton
       F_2.g(ActionLambda(this, 19), cancelButton)
        // Apply the progress values recorded so far.
        progressValues.forEach { progressBar.setProgress(it.toInt(), true) }
        // Exporting a draft hides the cancel button and shows indeterminate progress.
        if (stateHolder.value === LoadingType.EXPORT_DRAFT) {
            // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
            cancelButton.visibility = View.GONE
            progressBar.isIndeterminate = true
        }
    }

    companion object {
        val sheetSpacing = ComponentFactory(4)
    }
}
