package v0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.ui.Modifier

/**
 * The modifier that sizes a spacer to the bottom of the given window insets
 * (Modifier.windowInsetsBottomHeight) under its short name.
 */
class WindowInsetsBottomHeight(insets: WindowInsets) : Modifier by Modifier.windowInsetsBottomHeight(insets)
