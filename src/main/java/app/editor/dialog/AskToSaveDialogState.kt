package app.editor.dialog

import app.core3.DialogType

/**
 * Asks whether to save the project before exporting: [dialogType] is SAVE for a new project and
 * UPDATE for an existing draft; [onSave] saves and exports, [onExport] exports only.
 */
data class AskToSaveDialogState(
    val dialogType: DialogType,
    val onSave: () -> Unit,
    val onExport: () -> Unit
)
