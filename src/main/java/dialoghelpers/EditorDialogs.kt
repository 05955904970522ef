/*
 * Entry point for the editor's confirmation dialog: it passes host, weak context, fragment
 * manager, dialog type and both callbacks unchanged to DialogHelper.showConfirmation and does
 * nothing else.
 */
package dialoghelpers

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.account.ui.DialogHelper
import app.core3.ConfirmDialogResources
import java.lang.ref.WeakReference

/** Shows the editor's confirmation dialog of the given type; see DialogHelper.showConfirmation. */
fun showEditorDialog(
    host: Any?,
    context: WeakReference<Context>,
    fragmentManager: FragmentManager,
    type: ConfirmDialogResources,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    DialogHelper.showConfirmation(host, context, fragmentManager, type, onPositive, onNegative)
}
