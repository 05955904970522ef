package dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.account.ui.DialogHelper
import app.core3.ConfirmDialogResources
import app.dialog.PopupFactory
import java.lang.ref.WeakReference

/** Shows the editor V2 confirmation dialog of the given type; see DialogHelper.showConfirmation. */
fun PopupFactory.showConfirmation(
    context: WeakReference<Context>,
    fragmentManager: FragmentManager,
    type: ConfirmDialogResources,
    onPositive: () -> Any?,
) {
    DialogHelper.showConfirmation(this, context, fragmentManager, type, onPositive)
}

/** As above, with a block run when the dialog is declined. */
fun PopupFactory.showConfirmation(
    context: WeakReference<Context>,
    fragmentManager: FragmentManager,
    type: ConfirmDialogResources,
    onPositive: () -> Any?,
    onNegative: () -> Any?,
) {
    DialogHelper.showConfirmation(this, context, fragmentManager, type, onPositive, onNegative)
}
