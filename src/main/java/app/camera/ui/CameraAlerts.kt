package app.camera.ui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.camera.dialog.AlertDialogParams
import camera.reset.CameraResetDialog
import java.lang.ref.WeakReference

/**
 * The camera screen's alert dialogs: each shows a [CameraResetDialog] with the given params and
 * runs the given action for the positive, negative and neutral buttons. Strings come from
 * [context], the application context.
 */
class CameraAlerts(val context: Context) {

    fun show(
        screen: WeakReference<Context?>,
        fragmentManager: FragmentManager,
        params: AlertDialogParams,
        onPositive: () -> Any?,
        onNegative: () -> Any?,
        onNeutral: () -> Any?,
    ) {
        // A screen that is gone shows nothing.
        if (screen.get() == null) {
            return
        }
        fragmentManager.findFragmentByTag(TAG)?.let { fragmentManager.beginTransaction().remove(it).commit() }
        val dialog = CameraResetDialog()
        dialog.arguments = bundleOf("EXTRA_ALERT_PARAMS" to params)
        dialog.onPositive = { onPositive() }
        dialog.onNegative = { onNegative() }
        dialog.onNeutral = { onNeutral() }
        dialog.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "CameraAlertDialogFragment"
    }
}
