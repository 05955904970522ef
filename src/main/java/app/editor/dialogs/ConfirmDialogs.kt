package app.editor.dialogs

import androidx.fragment.app.FragmentManager
import app.account.ui.DialogHelper
import app.core3.ConfirmDialogResources
import java.lang.ref.WeakReference

/**
 * Shows the confirmation dialog of the given type in fragmentManager: onPositive runs on the
 * positive button, onNegative on the negative one and onBack on back (both do nothing when left out).
 */
fun showConfirmDialog(
    host: Any?,
    context: WeakReference<*>,
    fragmentManager: FragmentManager,
    type: ConfirmDialogResources,
    onPositive: () -> Any?,
    onNegative: (() -> Any?)? = null,
    onBack: (() -> Any?)? = null
) {
    DialogHelper.showConfirmDialog(host, context, fragmentManager, type, onPositive, onNegative, onBack, 0)
}
