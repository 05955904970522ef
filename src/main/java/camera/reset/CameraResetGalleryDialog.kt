/*
 * Non-cancelable dialog with OK and cancel buttons that forward clicks to a ResetCallback found
 * when the fragment attaches. The callback comes from the parent fragment first, else from the
 * host context. The click handlers do not dismiss the dialog themselves.
 */
package camera.reset

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import app.dialog.BaseDialogFragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import databinding.CameraResetGalleryDialogBinding
import app.R

internal class CameraResetGalleryDialog : BaseDialogFragment(R.layout.camera_reset_gallery_dialog) {
    private val binding by x5.b(this, CameraResetGalleryDialogBinding::bind)

    var callback: ResetCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return GalleryResetDialog(requireActivity(), theme).apply {
            // Back presses and outside taps cannot close it, so it stays up until code dismisses
            // it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnOk.setOnClickListener {
            // A null callback makes these clicks do nothing.
            callback?.onRetryClick()
        }

        binding.btnCancel.setOnClickListener {
            callback?.onCancelClick()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        // The parent fragment takes precedence over the host. If neither implements ResetCallback,
        // an error is logged, worded by whether a context exists, and the callback is left null.
        callback = when {
            parent is ResetCallback -> parent as ResetCallback
            getContext() is ResetCallback -> getContext() as ResetCallback
            else -> {
                if (getContext() == null) {
                    Log.e(
                        CameraResetGalleryDialog::class.java.simpleName,
                        "Fragment not attached to host",
                        null
                    )
                } else {
                    val message = "Can not get ${ResetCallback::class.java.simpleName} callback"
                    Log.e(CameraResetGalleryDialog::class.java.simpleName, message, null)
                }
                null
            }
        }
    }
}
