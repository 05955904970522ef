package app.account.ui

import account.FormFieldItemKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.payment2.FormFieldKeys
import forms.RowsState
import app.payment2.FormField

/** One field of a row of a form section, drawn as a field of the section is. */
@Composable
internal fun FieldCell(enabled: Boolean, item: RowsState.Field, modifier: Modifier, excluded: Set<*>, fieldKeys: FormFieldKeys) {
    FormFieldItemKt.FormFieldItem(enabled, item.field as FormField, modifier, excluded, fieldKeys, currentComposer, 0, 0)
}
