@file:JvmName("AccountCheckbox")

package account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A full-width row holding a checkbox and its label. The whole row toggles: a tap hands the new
 * value to onValueChange. testTag, when given, tags the row for UI tests; a disabled row dims its
 * label and ignores taps.
 */
@Composable
fun Checkbox(
    modifier: Modifier,
    testTag: String? = null,
    checked: Boolean,
    label: String?,
    enabled: Boolean,
    onValueChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier)
            .toggleable(value = checked, enabled = enabled, role = Role.Checkbox, onValueChange = onValueChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material.Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.padding(start = 4.dp),
                color = LocalContentColor.current.copy(alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled),
            )
        }
    }
}
