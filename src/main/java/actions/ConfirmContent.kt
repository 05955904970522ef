package actions

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * A confirm dialog: title, optional message, a confirm and a dismiss button. Back and a tap
 * outside dismiss it only when it is cancelable.
 */
@Composable
fun ConfirmContent(
    title: String,
    message: String?,
    confirmText: String,
    dismissText: String,
    isCancelable: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { if (isCancelable) onDismiss() },
        title = { Text(title) },
        text = message?.let { { Text(it) } },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        properties = DialogProperties(dismissOnBackPress = isCancelable, dismissOnClickOutside = isCancelable)
    )
}
