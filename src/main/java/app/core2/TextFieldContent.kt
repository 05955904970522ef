package app.core2

import B0.KeyboardOptions
import B0.n0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The field that app.core2.TextField draws: a single-line field unless multiLine is given, dimmed by alpha;
 * while loading, a progress indicator stands in the trailing icon's place.
 */
@Composable
internal fun textFieldContent(
    modifier: Modifier,
    alpha: Float,
    fieldShape: Shape,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    label: @Composable () -> Unit,
    multiLine: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    isLoading: Boolean,
    textStyle: n0_2,
    shape: KeyboardOptions
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.alpha(alpha),
        enabled = enabled,
        label = label,
        trailingIcon = if (isLoading) {
            { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
        } else {
            trailingIcon
        },
        singleLine = multiLine == null,
        shape = fieldShape
    )
}
