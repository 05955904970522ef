@file:JvmName("FieldIcons")

package app.payment2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/*
 * The icons at the end of a form field: one icon (or a small progress indicator while it loads)
 * and a row of icons, dimmed while the field is disabled.
 */

@Composable
fun icon(spec: IconSpec, loading: Boolean, modifier: Modifier? = null) {
    if (loading) {
        CircularProgressIndicator(modifier = (modifier ?: Modifier).size(16.dp), strokeWidth = 2.dp)
    } else {
        Icon(
            painterResource(spec.iconRes),
            spec.contentDescription as? String,
            modifier ?: Modifier,
            if (spec.isTintable) LocalContentColor.current else Color.Unspecified
        )
    }
}

@Composable
fun icons(items: List<*>, enabled: Boolean) {
    Row(modifier = if (enabled) Modifier else Modifier.alpha(0.38f)) {
        for (item in items) {
            if (item is IconSpec) {
                icon(item, false)
            }
        }
    }
}
