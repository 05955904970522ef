package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Colors of a form section: the line between its fields, as a packed color. */
class SectionColors(val dividerColor: Long)

/** Sizes of a form section: the thickness of the line between its fields. */
class SectionDimensions(val dividerThickness: Dp)

/** The section colors in effect; a light grey divider when none is provided. */
val LocalColors = staticCompositionLocalOf { SectionColors(Color(0x33787880).value.toLong()) }

/** The section sizes in effect; a 1 dp divider when none is provided. */
val LocalDimensions = staticCompositionLocalOf { SectionDimensions(1.dp) }
