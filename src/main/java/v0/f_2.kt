package v0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** An arrangement placing children space dp apart (Arrangement.spacedBy), for rows and columns alike. */
class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
