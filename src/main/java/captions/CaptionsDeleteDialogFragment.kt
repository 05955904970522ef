/*
 * Shows a delete dialog for captions and forwards taps on its three labels to a callback found on
 * its host. The callback is resolved once, when the dialog is attached, and the click listeners
 * are wired after the view exists; each listener gets the dialog and an index telling which label
 * was tapped.
 */
package captions

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.ViewBindingFactory
import app.binding.layouts.LabelsBinding
import app.dialog.BaseDialogFragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class CaptionsDeleteDialogFragment : BaseDialogFragment(2131558435) {
    /**
     * The binding is produced by the factory lambda, which casts the factory's result to
     * LabelsBinding, so a layout of another type fails here with a cast exception.
     */
    private val binding: LabelsBinding by x5.b(this) { ViewBindingFactory(1, 22).invoke(this) as LabelsBinding }

    var callback: CaptionsDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment is checked before the host context, so a parent implementing the
        // callback wins even when the activity implements it too.
        callback = when {
            parentFragment is CaptionsDialogCallback -> parentFragment as CaptionsDialogCallback
            getContext() is CaptionsDialogCallback -> getContext() as CaptionsDialogCallback
            else -> {
                if (getContext() == null) {
                    Log.e(
                        CaptionsDeleteDialogFragment::class.java.simpleName,
                        "Fragment not attached to host",
                        null,
                    )
                } else {
                    Log.e(
                        CaptionsDeleteDialogFragment::class.java.simpleName,
                        "Can not get ${CaptionsDialogCallback::class.java.simpleName} callback",
                        null,
                    )
                }
                // When neither host implements the interface, callback stays null after the error
                // is logged, so any code reading it must handle null.
                null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Indices 0, 1 and 2 map start, center and end text to separate actions inside the shared
        // listener class.
        binding.apply {
            startText.setOnClickListener(
                CaptionsDialogClickListener(this@CaptionsDeleteDialogFragment, 0)
            )
            centerText.setOnClickListener(
                CaptionsDialogClickListener(this@CaptionsDeleteDialogFragment, 1)
            )
            endText.setOnClickListener(CaptionsDialogClickListener(this@CaptionsDeleteDialogFragment, 2))
        }
    }
}
