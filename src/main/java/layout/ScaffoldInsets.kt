package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Places children with the given space (dp) between them: Compose's Arrangement.spacedBy. */
class ScaffoldInsets(spacing: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(spacing.dp)
