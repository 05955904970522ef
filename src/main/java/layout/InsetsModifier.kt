package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Pads the content by the given window insets (Compose's windowInsetsPadding). */
class InsetsModifier(insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
