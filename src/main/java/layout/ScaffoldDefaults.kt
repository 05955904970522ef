package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** The sheet scaffold's defaults: no insets round the content, children stacked from the top. */
object ScaffoldDefaults {
    @JvmField
    val DEFAULT: ScaffoldPadding = ScaffoldPadding.NONE

    @JvmField
    val defaultPadding: ScaffoldPadding = DEFAULT

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** A column's default arrangement: children from the top, no space between them. */
    @JvmField
    val defaultSpacing: Arrangement.Vertical = Arrangement.Top

    /** A row's default arrangement: children from the start, no space between them. */
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start

    /** A column's default arrangement: children from the top, no space between them. */
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    /** A column's measure policy for an arrangement and a horizontal alignment (Compose's, kept by the composer). */
    @JvmStatic
    fun rememberLayoutState(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): LayoutState =
        LayoutFactory.create(arrangement, alignment, composer, changed)
}
