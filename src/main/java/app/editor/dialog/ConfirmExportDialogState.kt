package app.editor.dialog

/** Confirms the export; [onConfirm] starts it. */
data class ConfirmExportDialogState(val onConfirm: () -> Unit)
