package dialogs

import androidx.compose.runtime.Composable

/** Shows the app's dialogs; a confirm dialog is drawn by its content. */
object AppDialogRenderer {
    @Composable
    fun ConfirmDialog(content: @Composable () -> Unit) {
        content()
    }
}
