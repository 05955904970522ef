/*
 * Reset confirmation dialog built from parcelable arguments: a title with an optional top icon, an
 * optional description, confirm and cancel buttons, and an optional help button. The arguments are
 * read lazily from the bundle under a fixed key and must be present. The click lambdas must be
 * assigned before onViewCreated, which copies them into the button listeners. onStart sizes the
 * window to a percentage of the display width.
 */
package camera.reset

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import databinding.CameraResetDialogBinding
import app.camera.dialog.AlertDialogParams as Arguments
import app.R

class CameraResetDialog : DialogFragment(R.layout.camera_reset_dialog) {
    private val binding by x5.b(this, CameraResetDialogBinding::bind)

    companion object {
        private const val ARGUMENTS_KEY = "EXTRA_ALERT_PARAMS"
    }

    var onPositive: () -> Unit = {}
    var onNegative: () -> Unit = {}
    var onNeutral: () -> Unit = {}
    var onCancel: () -> Unit = {}

    /**
     * Read on first use, then cached; throws if the fragment has no arguments or nothing is stored
     * under ARGUMENTS_KEY.
     */
    private val args: Arguments by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(requireArguments().getParcelable<Arguments>(ARGUMENTS_KEY))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ResetDialog(this, requireActivity(), theme).apply {
            setCancelable(args.isCancelable)
            setCanceledOnTouchOutside(args.isCanceledOnTouchOutside)

            // The transparent background lets the layout draw its own frame. requestFeature has to
            // run here, before the dialog's content is set, or Android rejects it.
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Uses the whole display's width, not the window's. For widthPercent 90 on a 1080 px
        // display: 0.9 × 1080 = 972 px wide, with height wrapping the content.
        val width =
            (args.widthPercent.toFloat() / 100 * Resources.getSystem().displayMetrics.widthPixels).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = args.titleData
        val description = args.description

        // Title
        binding.titleTv.text = title.title
        // An icon id of 0 means no icon
        title.iconResId.takeIf { it != 0 }?.let {
            binding.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                requireContext().getDrawable(it),
                null,
                null
            )
        }

        // Description
        binding.descriptionTv.isVisible = description.isNotEmpty()
        binding.descriptionTv.text = description

        // Captured now, so reassigning onPositive after the view exists does not change what
        // the button runs.
        val onConfirm = onPositive
        binding.btnConfirm.text = args.confirmText
        binding.btnConfirm.setOnClickListener {
            onConfirm()
            dismiss()
        }

        // This local shadows the onCancel property; the cancel button runs onNegative, not
        // onCancel.
        val onCancel = onNegative
        binding.btnCancel.text = args.cancelText
        binding.btnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }

        // Without help text, the help button is hidden and onNeutral is never wired.
        val helpText = args.helpText
        if (helpText != null) {
            val onHelp = onNeutral
            binding.btnHelp.text = helpText
            binding.btnHelp.setOnClickListener {
                onHelp()
                dismiss()
            }
        } else {
            binding.btnHelp.isGone = true
        }

    }
}
