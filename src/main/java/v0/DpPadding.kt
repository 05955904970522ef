/*
 * Fixed dp insets for Compose layouts: top and bottom come back as given, while left and right are
 * picked from start and end by layout direction, and instances compare by all four values.
 */
package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Padding on each side, in dp: start and end follow the layout direction.
 */
class DpPadding(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues {

    /**
     * In Ltr left is start, otherwise end, so DpPadding(8f, 0f, 16f, 0f) gives 16 dp on the left
     * in Rtl.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateBottomPadding(): Dp = Dp(bottom)

    override fun equals(other: Any?): Boolean =
        other is DpPadding && start == other.start && top == other.top && end == other.end && bottom == other.bottom

    /**
     * Folds start, top, end and bottom in that order with factor 31.
     */
    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()
}
